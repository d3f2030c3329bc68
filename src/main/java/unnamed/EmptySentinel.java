/*
 * Single shared ItemBase built with a null argument and reached through instance.
 */
package unnamed;

public final class EmptySentinel extends ItemBase
{
    public static final EmptySentinel instance;
    
    public EmptySentinel() {
        super(null);
    }
    
    static {
        instance = new EmptySentinel();
    }
}
