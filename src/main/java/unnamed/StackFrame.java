/*
 * Linked stack frame exposing its StackTraceElement and parent frame.
 */
package unnamed;

public interface StackFrame {

    public StackTraceElement getStackTraceElement() ;

    public StackFrame getParent();
}
