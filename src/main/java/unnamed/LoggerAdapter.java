package unnamed;

public final class LoggerAdapter implements Logger {
    public final LogSink logger;

    public LoggerAdapter(LogSink logger) {
        oq1.f(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void info(String message) {
        oq1.f(message, "message");
        // info passes no throwable. error forwards the given throwable together with the message.
        LogSink.DefaultImpls.log$default(this.logger, 4, null, message, null, 10, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        oq1.f(message, "message");
        oq1.f(throwable, "t");
        LogSink.DefaultImpls.log$default(this.logger, 6, null, message, throwable, 2, null);
    }
}
