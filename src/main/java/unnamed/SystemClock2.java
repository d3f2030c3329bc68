/*
 * Lazily created singleton IdProvider whose ids are the wall-clock time in milliseconds, so calls
 * within one millisecond share an id.
 */
package unnamed;

public class SystemClock2 implements IdProvider {

    public static SystemClock2 instance = null;

    public static SystemClock2 getInstance() {
        if (instance == null)
            instance = new SystemClock2();
        return instance;
    }

    @Override
    public long getId() {
        return System.currentTimeMillis();
    }
}
