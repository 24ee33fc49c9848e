// Stands in for ObjectBox's ModelBuilder as inlined by R8 into the app (d/e lastEntityId and uid,
// f/g lastIndexId and uid, h/i lastRelationId and uid, b the FlatBufferBuilder, c the entity
// offsets, c(list) createVector); AppHelpers.initBoxStore fills and serializes it itself.
package N0;

import java.util.ArrayList;
import java.util.List;

public final class Y_2 {
    public Object b = new p7.a_2();
    public Object c = new ArrayList<Integer>();
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    /** createVector of table offsets. */
    public int c(List<Integer> offsets) {
        return ((p7.a_2) this.b).createOffsetVector(offsets);
    }
}
