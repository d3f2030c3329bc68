package unnamed;

import android.content.Context;

import java.nio.charset.Charset;

/** Class responsible to dispatch application crash events to crashlytics. */
public class CrashReportSender {
  public static final ReportJsonEncoder reportEncoder = new ReportJsonEncoder();
  public static final String endpointUrl =
      interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
  public static final String apiKey = interleave("", "");

  public final EventTransport<CrashReport> transport;
  public static final EventTransformer<CrashReport, byte[]> reportTransformer =
      CrashReportSender::encodeReport;

  public CrashReportSender(
      EventTransport<CrashReport> transport,
      EventTransformer<CrashReport, byte[]> transformer) {
    this.transport = transport;
  }

  public static CrashReportSender create(Context context) {
    ExerciseSession.initialize(context);
    EventTransportFactory transportFactory =
        ExerciseSession.getInstance()
            .newFactory(new EndpointDestination(endpointUrl, apiKey));
    EventTransport transport =
        transportFactory.getTransport(
            "FIREBASE_CRASHLYTICS_REPORT",
            CrashReport.class,
            PayloadEncoding.of("json"),
            reportTransformer);
    return new CrashReportSender(transport, reportTransformer);
  }

  public static void completeTask(
      final TaskCompleter<CrashReportRequest> source,
      final CrashReportRequest report,
      final Exception exception) {
    if (exception != null) {
      source.setException(exception);
    } else {
      source.setResult(report);
    }
  }

  /**
   * Enqueues the crash event to be sent to Crashlytics.
   *
   * @param request the report to be sent
   * @return a task that completes with the request, or fails with the send error
   */
  public Task<CrashReportRequest> enqueueReport(final CrashReportRequest request) {
    final CrashReport report = request.getReport();

    final TaskCompleter<CrashReportRequest> taskSource = new TaskCompleter<>();
    transport.send(
        TransportEvent.ofData(report),
        exception -> completeTask(taskSource, request, exception));

    return taskSource.getTask();
  }

  // Serializes the report as UTF-8 encoded JSON.
  public static byte[] encodeReport(final CrashReport report) {
    return reportEncoder.encode(report).getBytes(Charset.forName("UTF-8"));
  }

  // Merges two strings by alternating their characters; the first may be one longer.
  public static String interleave(String s1, String s2) {
    int diff = s1.length() - s2.length();
    if (diff < 0 || diff > 1) throw new IllegalArgumentException("Invalid input received");
    StringBuilder builder = new StringBuilder(s1.length() + s2.length());
    for (int i = 0; i < s1.length(); ++i) {
      builder.append(s1.charAt(i));
      if (s2.length() > i) {
        builder.append(s2.charAt(i));
      }
    }
    return builder.toString();
  }
}
