/*
 * Model loader that hands the model object itself back as the loaded data, without converting it.
 * Factory.b returns the shared loader. a(...) pairs an f00 built from the model with a
 * ModelFetcher, whose f passes the stored model straight to the callback.
 */
package unnamed;

public class IdentityModelLoader<Model> implements kv<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static class Factory<Model> implements lv<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        /**
         * The cast is unchecked: one shared Factory serves every model type.
         */
        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }

        @Override
        public kv<Model, Model> b(ov factory) {
            return IdentityModelLoader.getInstance();
        }
    }

    public static class ModelFetcher<Model> implements hs<Model> {
        public final Model model;

        public ModelFetcher(Model model2) {
            this.model = model2;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void b() {
        }

        @Override
        public Class<Model> a() {
            // Reports the model's runtime class, so a null model throws NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public rr e() {
            return rr.LOCAL;
        }

        // Hands the model itself to the callback as the loaded data
        @Override
        public void f(dr priority, hs.a<? super Model> aVar) {
            aVar.d(this.model);
        }
    }

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public kv.a<Model> a(Model model, int i, int i2, zr options) {
        // Width, height and options are ignored, so both the key and the data come from the model
        // alone.
        return new kv.a<>(new f00(model), new ModelFetcher(model));
    }

    @Override
    public boolean b(Model model) {
        // Every model is accepted.
        return true;
    }

    @Deprecated
    public IdentityModelLoader() {
    }
}
