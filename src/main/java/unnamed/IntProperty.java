package unnamed;

public abstract class IntProperty<T> extends android.util.Property<T, java.lang.Integer> {

    @Override
    public final void set(T target, Integer value) {
        setIntValue(target, value);
    }

    /**
     * Sets the property value to {@code value} on the object {@code object}.
     *
     * @param object on which to set the property value.
     * @param value  to set the property value to.
     */
    abstract public void setIntValue(T object, int value);

    public IntProperty(String name) {
        super(Integer.class, name);
    }
}
