package unnamed;

public final class ClientPropertyRef
        extends ReflectedPropertyReference
{

    public static final KotlinProperty CLIENT = new ClientPropertyRef();

    @Override
    public Object get(Object obj) {
        return ((BidCreateViewState) obj).getClient();
    }

    public ClientPropertyRef() {
        super(BidCreateViewState.class, "client",
                "getClient()Lonline/solvomex/ui/screen/common/user/model/ClientDetailed;", 0);
    }
}
