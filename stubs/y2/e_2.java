// Stands in for Projection.Mesh of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (its sub-meshes).
package y2;

public final class e_2 {
    public final A5.t_2[] subMeshes;

    public e_2(A5.t_2[] subMeshes) {
        this.subMeshes = subMeshes;
    }
}
