package unnamed;

public enum ProgressionSupport {
    INSTANCE;

    /**
     * Elements from first by step up to last, which counts only when inclusive or not reached
     * exactly.
     */
    public static int countElements(int first, int last, int step, boolean inclusive) {
        long gap = (long) last - first;
        if ((gap == 0 && !inclusive) || (gap != 0 && (gap > 0) != (step > 0))) {
            return 0;
        }
        return (int) (gap / step + ((inclusive || gap % step != 0) ? 1 : 0));
    }

    public int maxPrintedElements() {
        return 512;
    }
}
