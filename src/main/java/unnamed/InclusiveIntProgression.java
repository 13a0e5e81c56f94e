package unnamed;

/**
 * A progression whose last bound is an element when step lands on it.
 */
public final class InclusiveIntProgression extends IntProgression {
    public InclusiveIntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public boolean isDerived() {
        return true;
    }

    @Override
    public IntProgression copyWith(int first, int last, int step) {
        return new InclusiveIntProgression(first, last, step);
    }
}
