package unnamed;

public final class ProtoInputStream extends ok0 {

    public int bufferSizeAfterLimit;

    public int currentLimit;
    public int totalBytesRetired;

    public ProtoInputStream(byte[] buffer, int offset, int length, boolean immutable, mk0 memberInstanceDummyReporter) {
        super(null);
        this.currentLimit = Integer.MAX_VALUE;
        this.totalBytesRetired = 0;
    }

    /**
     * Returns the limit in force before the call and restores the given limit. Example: retired 3 plus
     * after-limit 5 leaves after-limit 8 and retired 0.
     */
    public final int popLimit(int limit) {
        int oldLimit = this.currentLimit;
        this.currentLimit = limit;
        int i = this.totalBytesRetired + this.bufferSizeAfterLimit;
        this.totalBytesRetired = i;
        if (i > 0) {
            this.bufferSizeAfterLimit = i;
            this.totalBytesRetired = 0;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }
}
