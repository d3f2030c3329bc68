package unnamed;

/**
 * Calculates sunrise and sunset times with the sunrise equation.
 */
public class SolarTimes {

    /**
     * Single shared instance. Each calculate call overwrites sunrise, sunset and state, so they
     * reflect only the most recent call.
     */
    public static SolarTimes instance;
    public long sunset;
    public long sunrise;
    public int state;

    /**
     * Instance method for Singleton
     */
    public static SolarTimes getInstance(){
        if(instance == null){
            instance = new SolarTimes();
        }
        return instance;
    }

    /**
     * Calculate the sunrise and sunset given the location and time
     * @param currentTime - current time in millis
     * @param lat - current latitude
     * @param longitude - current longitude
     */
    public void calculate(long currentTime, double lat, double longitude){
        // Epoch millis of the reference noon that the day count below is measured from.
        long Y2000 = 946728000000l;
        long TIME_IN_DAY = 86400000l;

        // days since 2000-01-01 12:00 UTC
        float days = (currentTime - Y2000) / (float) TIME_IN_DAY;

        // solar mean anomaly
        float M = 6.24006f + 0.01720197f * days;

        // ecliptic longitude: mean anomaly plus equation of center, perihelion and PI
        double lambda = 0.03341960161924362 * Math.sin(M) + M
                + 0.00034906598739326 * Math.sin(2 * M)
                + 0.000005236000106378924 * Math.sin(3 * M)
                + 1.796593063 + Math.PI;

        // longitude as a fraction of a day
        double lw = -longitude / 360;

        // solar transit
        double Jtransit = Math.round(days - 0.0009f - lw) + 0.0009f + lw + (0.0053 * Math.sin(M)) + (-0.0069 * Math.sin(2 * lambda));

        // declination of the Sun
        double delta = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331));

        // Multiplying by about π/180 converts degrees to radians.
        double latitude = 0.01745329238474369 * lat;
        double er = -0.10471975803375244;

        // hour angle
        double omega = (Math.sin(er) - Math.sin(latitude) * Math.sin(delta)) / (Math.cos(latitude) * Math.cos(delta));
        // When |omega| >= 1 there is no sunrise or sunset, and both fields get -1. Check state or
        // -1 before treating them as times.
        if (omega >= 1) {
            // no dawn
            this.state = 1;
            this.sunrise = -1;
            this.sunset = -1;
        } else if (omega <= -1) {
            // no dusk
            this.state = 0;
            this.sunrise = -1;
            this.sunset = -1;
        } else {
            // acos returns a value in [0, π], so this fraction of a day lies in [0, 0.5]. For
            // example, omega = 0 gives π/2, which is 0.25 day, or 6 hours either side of transit.
            double omegaAngle = (float) (Math.acos(omega) / (Math.PI * 2));
            // Converts the day count back to epoch millis by multiplying by 86,400,000 and adding
            // Y2000.
            this.sunrise = Math.round((Jtransit - omegaAngle) * (float)TIME_IN_DAY) + Y2000;
            this.sunset = Math.round((Jtransit + omegaAngle) * (float)TIME_IN_DAY) + Y2000;
            // State is 0 only when currentTime lies strictly between the sunrise and sunset values
            // computed here; otherwise it is 1.
            if(this.sunrise < currentTime && this.sunset > currentTime){
                this.state = 0;
            }else{
                this.state = 1;
            }
        }
    }
}
