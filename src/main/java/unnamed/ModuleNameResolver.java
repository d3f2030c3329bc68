package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public final class ModuleNameResolver {
  /*
   * Caches information about {@code java.lang.Module} class retrieved using reflection.
   * Initial state is {@code null}, after resolution it will store {@code ModuleInfo} instance
   * or {@code NO_MODULE} if modules are not supported on current VM.
   */
  public static ModuleInfo cachedModuleInfo;

  public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();

  public static final ModuleInfo NO_MODULE = new ModuleInfo((Method)null, (Method)null, (Method)null);

  /*
   * Obtains the module name of the given continuation object's class via
   * {@code java.lang.Module#getDescriptor} and {@code java.lang.module.ModuleDescriptor#name}.
   * These are obtained via reflection to support execution on the older JVMs.
   */
  public final String getModuleName(ContinuationImplBase continuation) {
    try {
      Intrinsics.checkNotNullParameter(continuation, "continuation");

      // Read the field once so all the checks below use a single snapshot.
      ModuleInfo moduleInfo = cachedModuleInfo;
      if (moduleInfo == null) {
        moduleInfo = loadModuleInfo(continuation);
      }

      // NO_MODULE is compared by identity, so it must stay one shared instance.
      if (moduleInfo == ModuleNameResolver.NO_MODULE) {
        return null;
      } else {
        if (moduleInfo.getModuleMethod != null) {
          // Each reflective step may yield null. Any null ends the chain with a null name rather
          // than failing.
          Object module = moduleInfo.getModuleMethod.invoke(continuation.getClass());
          if (module != null) {
            if (moduleInfo.getDescriptorMethod != null) {
              Object moduleDescriptor = moduleInfo.getDescriptorMethod.invoke(module);
              if (moduleDescriptor != null) {
                Object moduleName = moduleInfo.getNameMethod != null ? moduleInfo.getNameMethod.invoke(moduleDescriptor) : null;
                // A name that is not a String also gives null.
                return moduleName instanceof String ? (String)moduleName : null;
              }
            }
          }
        }

        return null;
      }
    } catch (Throwable e) {
      // Reflection failures propagate unchanged, checked exceptions included, without wrapping.
      throw sneakyThrow(e);
    }
  }

  /**
   * Lookups use the continuation class's loader. A missing method or class, or a null loader
   * (NullPointerException), caches NO_MODULE so the lookup is not retried.
   */
  public final ModuleInfo loadModuleInfo(ContinuationImplBase continuation) {
    try {
      Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
      Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
          .getDeclaredMethod("getDescriptor");
      Method getNameMethod = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor")
          .getDeclaredMethod("name");
      // Cached for all later calls, even ones for other continuation classes.
      return cachedModuleInfo = new ModuleInfo(getModuleMethod, getDescriptorMethod, getNameMethod);
    } catch (Exception e) {
      return cachedModuleInfo = ModuleNameResolver.NO_MODULE;
    }
  }

  // Rethrows any throwable unchanged, including checked exceptions from the reflective calls.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ModuleInfo {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method getNameMethod;

    public ModuleInfo(Method getModuleMethod, Method getDescriptorMethod, Method getNameMethod) {
      this.getModuleMethod = getModuleMethod;
      this.getDescriptorMethod = getDescriptorMethod;
      this.getNameMethod = getNameMethod;
    }
  }
}
