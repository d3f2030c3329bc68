/*
 * Reports which heartbeat kinds are due for a given key by querying a lazily supplied store at the
 * current time. The constructors and createFromContainer build the instance, getComponents
 * describes how the component is registered, and a() combines two due checks into one result
 * value.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements vg1 {
    public static final ThreadFactory threadFactory = sg1.a();
    public yg1<wg1> heartBeatStore;

    public HeartBeatController(Context context, Set<ug1> consumers) {
        // Core size 0, maximum 1, a 30-second keep-alive and an unbounded queue: at most one
        // worker thread, created on demand and ended after 30 idle seconds.
        this(new va1(qg1.a(context)), consumers, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory));
    }

    public HeartBeatController(yg1<wg1> heartBeatStore, Set<ug1> consumers, Executor executor) {
        this.heartBeatStore = heartBeatStore;
    }

    public static vg1 createFromContainer(da1 container) {
        return new HeartBeatController(container.a(Context.class), container.b(ug1.class));
    }

    public static ca1<vg1> getComponents() {
        ca1.b builder = ca1.a(vg1.class);
        builder.b(pa1.i(Context.class));
        builder.b(pa1.j(ug1.class));
        builder.e(rg1.b());
        return builder.c();
    }

    public static Thread newExecutorThread(Runnable runnable) {
        // Every worker thread gets this fixed name.
        return new Thread(runnable, "heartbeat-information-executor");
    }

    public static wg1 getHeartBeatStore(Context context) {
        return wg1.a(context);
    }

    @Override
    public vg1.a a(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both checks use the same timestamp. Example: key due but global not due gives SDK, both
        // due gives COMBINED, and neither due gives NONE.
        boolean sdkDue = this.heartBeatStore.get().d(str, currentTimeMillis);
        boolean globalDue = this.heartBeatStore.get().c(currentTimeMillis);
        return (sdkDue && globalDue) ? vg1.a.COMBINED : globalDue ? vg1.a.GLOBAL : sdkDue ? vg1.a.SDK : vg1.a.NONE;
    }
}
