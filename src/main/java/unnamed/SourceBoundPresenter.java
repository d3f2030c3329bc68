/*
 * Binds a presenter to a RequestLogWriter, passing the writer's owner to the superclass and
 * keeping the writer.
 */
package unnamed;

public class SourceBoundPresenter extends ServiceComponent implements ScheduledTask
{
    public final RequestLogWriter source;

    public SourceBoundPresenter(final RequestLogWriter source) {
        super(source.getOwner());
        NullChecks.checkNotNull(source);
        this.source = source;
    }
}
