// Stands in for ObjectBox's ModelBuilder.EntityBuilder as R8 moved it into this package of the app
// (e/f id and uid, g/h lastPropertyId and uid, b checkNotFinished, e(type, name) property,
// c entityDone).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class B1_2 {
    private final N0.Y_2 model;
    private final p7.a_2 fbb;
    private final String name;
    private final List<Integer> propertyOffsets = new ArrayList<>();
    private o7.d_2 property;
    private boolean finished;
    public Integer e;
    public Long f;
    public Integer g;
    public Long h;

    public B1_2(N0.Y_2 model, String name) {
        this.model = model;
        this.fbb = (p7.a_2) model.b;
        this.name = name;
    }

    /** checkNotFinished */
    public void b() {
        if (this.finished) {
            throw new IllegalStateException("Already finished");
        }
    }

    private void finishProperty() {
        if (this.property != null) {
            this.propertyOffsets.add(this.property.finish());
            this.property = null;
        }
    }

    /** property(name, type) */
    public o7.d_2 e(int type, String name) {
        b();
        finishProperty();
        this.property = new o7.d_2(this.fbb, name, type);
        return this.property;
    }

    /** entityDone */
    @SuppressWarnings("unchecked")
    public N0.Y_2 c() {
        // Only the name, properties, id and last property id go into the entity table, while
        // ObjectBox's entityDone also writes relations and flags when they were set, which this
        // builder cannot take.
        b();
        finishProperty();
        this.finished = true;
        int nameOffset = this.fbb.e(this.name);
        int propertiesOffset = this.model.c(this.propertyOffsets);
        this.fbb.l(7);
        this.fbb.b(1, nameOffset);
        this.fbb.b(2, propertiesOffset);
        if (this.e != null) {
            this.fbb.d(0, app.ui.AndroidViewHelper.writeSizeLongs(this.fbb, this.e, this.f));
        }
        if (this.g != null) {
            this.fbb.d(3, app.ui.AndroidViewHelper.writeSizeLongs(this.fbb, this.g, this.h));
        }
        ((List<Integer>) this.model.c).add(this.fbb.f());
        return this.model;
    }
}
