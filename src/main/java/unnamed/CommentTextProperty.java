package unnamed;

public final class CommentTextProperty extends wq1 {
    public static final es1 INSTANCE = new CommentTextProperty();

    @Override
    public Object get(Object obj) {
        return ((BidCreateViewState) obj).getCommentText();
    }

    public CommentTextProperty() {
        super(BidCreateViewState.class, "commentText", "getCommentText()Ljava/lang/String;", 0);
    }
}
