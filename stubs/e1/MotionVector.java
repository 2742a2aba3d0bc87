// Stand-in for Compose's animation vector (e1.MotionVector): a fixed number of float values.
package e1;

public final class MotionVector {
    public final float[] values;

    public MotionVector(int dimension) {
        this.values = new float[dimension];
    }

    public MotionVector newVector() {
        return new MotionVector(values.length);
    }

    public int dimension() {
        return values.length;
    }

    public float valueAt(int index) {
        return values[index];
    }

    public void setValueAt(int index, float value) {
        values[index] = value;
    }
}
