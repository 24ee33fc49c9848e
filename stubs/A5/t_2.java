// Stands in for Projection.SubMesh of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (texture id, draw mode, vertices, texture coordinates).
package A5;

public final class t_2 {
    public final int textureId;
    public final int mode;
    public final float[] vertices;
    public final float[] textureCoords;

    public t_2(int textureId, int mode, float[] vertices, float[] textureCoords) {
        this.textureId = textureId;
        this.mode = mode;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
    }
}
