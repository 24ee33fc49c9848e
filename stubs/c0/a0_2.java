package c0;

/** Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf): j() = getIntValue(). */
public class a0_2 implements W<Integer> {
    /**
     * One plain field rather than Compose's snapshot records, so no snapshot isolates a write.
     */
    private volatile int value;

    public a0_2(int i) {
        this.value = i;
    }

    public final int j() {
        return getIntValue();
    }

    public final int getIntValue() {
        q_2.recordRead(this);
        return this.value;
    }

    public final void setIntValue(int i) {
        if (this.value == i) {
            return;
        }
        this.value = i;
        q_2.recordWrite(this);
    }

    @Override
    public Integer getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public void setValue(Integer obj) {
        setIntValue(obj.intValue());
    }
}
