/*
 * Hands an implementer a Range of two public, mutable ints; TYPE_A to TYPE_C are plain int
 * constants.
 */
package app.ui.base;

public interface EventDispatcher {
    void dispatch(Range range);

    int TYPE_A = 0;
    int TYPE_B = 1;
    int TYPE_C = 2;
    class Range {
        public int start;
        public int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
