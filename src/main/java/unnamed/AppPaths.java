package unnamed;

public enum AppPaths {
    INSTANCE;

    /**
     * The costume list that CharListActivity downloads.
     */
    public String costume() {
        return "list.json";
    }
}
