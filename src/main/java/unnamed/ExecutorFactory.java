/*
 * Creates an ExecutorService from a thread factory and an int mode; implementations decide what
 * mode means.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory
{
    ExecutorService newExecutorService(final ThreadFactory threadFactory, final int mode);
}
