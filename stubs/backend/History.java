/*
 * Stand-in for the tracking server: the vehicle history and the reports computed from it.
 * The seed holds one day of points per vehicle (time of day, latitude, longitude, speed, ignition);
 * that day repeats on every date from the day the vehicle's odometer starts up to its validTill date and now.
 * Reports are worked out plainly: distance by haversine, a stop where the speed is 0, idle where the speed is 0 with the ignition on.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class History {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd hh:mm:ss a", "dd-MM-yyyy HH:mm:ss",
            "dd-MM-yyyy HH:mm", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "yyyy/MM/dd HH:mm:ss", "dd MMM yyyy HH:mm", "dd-MMM-yyyy HH:mm:ss", "yyyy-M-d HH:mm:ss"};
    private static final String[] DAY_PATTERNS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "d MMM yyyy", "d-MMM-yyyy", "MMM dd, yyyy", "yyyy-MM", "yyyy-M-d"};

    /** One recorded position. km is the distance driven since the start of the list. */
    static final class Point {
        final LocalDateTime time;
        final double lat, lon, km;
        final int speed;
        final boolean ignition;

        Point(LocalDateTime time, double lat, double lon, int speed, boolean ignition, double km) {
            this.time = time; this.lat = lat; this.lon = lon; this.speed = speed; this.ignition = ignition; this.km = km;
        }

        String ts() {
            return time.format(TS);
        }
    }

    /** A run of points that are all moving (speed above 0) or all standing. */
    static final class Segment {
        final Point start, end;
        final boolean moving;
        final double km;
        final int maxSpeed;

        Segment(Point start, Point end, boolean moving, double km, int maxSpeed) {
            this.start = start; this.end = end; this.moving = moving; this.km = km; this.maxSpeed = maxSpeed;
        }

        long seconds() {
            return java.time.Duration.between(start.time, end.time).getSeconds();
        }
    }

    private History() {
    }

    // ------------------------------------------------------------------ dates

    /** Reads the date/time forms the app sends; a bare date is the start of that day. Null if unreadable. */
    static LocalDateTime parse(String s) {
        if (s == null || s.trim().isEmpty() || s.equalsIgnoreCase("NA")) return null;
        s = s.trim().replace('T', ' ');
        for (String p : PATTERNS) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
            }
        }
        for (String p : DAY_PATTERNS) {
            try {
                if (p.equals("yyyy-MM")) return LocalDate.parse(s + "-1", DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay();
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).atStartOfDay();
            } catch (RuntimeException ignored) {
            }
        }
        if (s.matches("\\d{9,13}")) { // epoch seconds or milliseconds
            long v = Long.parseLong(s);
            return LocalDateTime.ofEpochSecond(v > 99999999999L ? v / 1000 : v, 0, java.time.ZoneOffset.UTC);
        }
        return null;
    }

    /** A time of day such as "10:30" or "10:30:00"; null if unreadable. */
    static LocalTime parseTime(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            String t = s.trim();
            if (t.length() == 5) t = t + ":00";
            return LocalTime.parse(t);
        } catch (RuntimeException e) {
            LocalDateTime dt = parse(s);
            return dt == null ? null : dt.toLocalTime();
        }
    }

    /** End of the day when only a date was given (the time part is midnight). */
    static LocalDateTime endOf(String s) {
        LocalDateTime t = parse(s);
        if (t == null) return null;
        return t.toLocalTime().equals(LocalTime.MIDNIGHT) && !s.contains(":") ? t.toLocalDate().atTime(23, 59, 59) : t;
    }

    // ------------------------------------------------------------------ points

    /** The seed day laid on every date of [from, to], cut at the vehicle's validTill date and at now. */
    static List<Point> points(JsonArray day, String validTill, LocalDateTime from, LocalDateTime to) {
        List<Point> out = new ArrayList<>();
        if (to != null && to.isAfter(LocalDateTime.now())) to = LocalDateTime.now().withNano(0);
        if (day == null || from == null || to == null || to.isBefore(from)) return out;
        LocalDate last = to.toLocalDate();
        LocalDate valid = validTill == null ? null : parse(validTill) == null ? null : parse(validTill).toLocalDate();
        if (valid != null && valid.isBefore(last)) last = valid;
        double km = 0;
        Point prev = null;
        for (LocalDate d = from.toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
            for (JsonElement e : day) {
                JsonArray r = e.getAsJsonArray();
                LocalDateTime t = d.atTime(LocalTime.parse(r.get(0).getAsString()));
                if (t.isBefore(from) || t.isAfter(to)) continue;
                double lat = r.get(1).getAsDouble(), lon = r.get(2).getAsDouble();
                if (prev != null) km += haversine(prev.lat, prev.lon, lat, lon);
                prev = new Point(t, lat, lon, r.get(3).getAsInt(), r.get(4).getAsInt() == 1, km);
                out.add(prev);
            }
        }
        // a stop still on at the end of the range lasts to that end, though no later point closes it
        if (prev != null && prev.speed == 0 && prev.time.isBefore(to) && last.equals(to.toLocalDate())) out.add(new Point(to, prev.lat, prev.lon, 0, prev.ignition, km));
        return out;
    }

    /** The km that one seed day adds: through its points and on to the next day's first point. */
    static double dayKm(JsonArray day) {
        double km = 0;
        for (int i = 0; i < day.size(); i++) {
            JsonArray a = day.get(i).getAsJsonArray(), b = day.get((i + 1) % day.size()).getAsJsonArray();
            km += haversine(a.get(1).getAsDouble(), a.get(2).getAsDouble(), b.get(1).getAsDouble(), b.get(2).getAsDouble());
        }
        return km;
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * Splits the points into moving and standing runs: the stretch between two points is moving when
     * either point has a speed. A standing run shorter than minStopSeconds counts as moving.
     */
    static List<Segment> segments(List<Point> pts, long minStopSeconds) {
        List<Segment> out = new ArrayList<>();
        for (int i = 0; i + 1 < pts.size(); i++) {
            Point a = pts.get(i), b = pts.get(i + 1);
            join(out, new Segment(a, b, a.speed > 0 || b.speed > 0, b.km - a.km, Math.max(a.speed, b.speed)));
        }
        if (minStopSeconds <= 0) return out;
        List<Segment> merged = new ArrayList<>();
        for (Segment s : out) {
            join(merged, s.moving || s.seconds() >= minStopSeconds ? s : new Segment(s.start, s.end, true, s.km, s.maxSpeed));
        }
        return merged;
    }

    private static void join(List<Segment> out, Segment s) {
        Segment last = out.isEmpty() ? null : out.get(out.size() - 1);
        if (last != null && last.moving == s.moving) {
            out.set(out.size() - 1, new Segment(last.start, s.end, s.moving, s.end.km - last.start.km, Math.max(last.maxSpeed, s.maxSpeed)));
        } else {
            out.add(s);
        }
    }

    /**
     * Runs where a condition holds (e.g. ignition on), from its first point to the first point where it stops holding.
     * The km run to that point too, or, when within is set (a standing run such as idling), only to its last holding point.
     */
    static List<Segment> runs(List<Point> pts, java.util.function.Predicate<Point> on, boolean within) {
        List<Segment> out = new ArrayList<>();
        Point start = null, held = null;
        int max = 0;
        for (Point p : pts) {
            if (on.test(p)) {
                if (start == null) { start = p; max = 0; }
                max = Math.max(max, p.speed);
                held = p;
            } else if (start != null) {
                out.add(new Segment(start, p, true, (within ? held : p).km - start.km, max));
                start = null;
            }
        }
        if (start != null && pts.get(pts.size() - 1) != start) {
            Point end = pts.get(pts.size() - 1);
            out.add(new Segment(start, end, true, end.km - start.km, max));
        }
        return out;
    }

    // ------------------------------------------------------------------ summaries

    static String km(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String hms(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Day summary in the keys of the daily/monthly report rows. */
    static JsonObject summary(List<Point> pts, double odometer, int speedLimit, String reportDate) {
        JsonObject o = new JsonObject();
        o.addProperty("reportDate", reportDate);
        if (pts.isEmpty()) return o;
        List<Segment> segs = segments(pts, 0);
        long moved = 0, parked = 0;
        int parkCount = 0;
        for (Segment s : segs) {
            if (s.moving) moved += s.seconds();
            else { parked += s.seconds(); parkCount++; }
        }
        List<Segment> idles = runs(pts, p -> p.ignition && p.speed == 0, true);
        long idle = 0;
        for (Segment s : idles) idle += s.seconds();
        Point first = pts.get(0), last = pts.get(pts.size() - 1), fastest = first;
        int over = 0;
        for (Point p : pts) {
            if (p.speed > fastest.speed) fastest = p;
            if (p.speed > speedLimit) over++;
        }
        double dist = last.km - first.km;
        o.addProperty("distance", km(dist));
        o.addProperty("movedTime", String.valueOf(moved));
        o.addProperty("parkedTime", String.valueOf(parked));
        o.addProperty("idleTime", String.valueOf(idle));
        o.addProperty("idleCount", String.valueOf(idles.size()));
        o.addProperty("parkCount", String.valueOf(parkCount));
        o.addProperty("overspeedCount", String.valueOf(over));
        o.addProperty("maxSpeed", String.valueOf(fastest.speed));
        o.addProperty("maxSpeedDateTime", fastest.ts());
        o.addProperty("maxSpeedLatitude", String.valueOf(fastest.lat));
        o.addProperty("maxSpeedLongitude", String.valueOf(fastest.lon));
        o.addProperty("startDeviceTime", first.ts());
        o.addProperty("endDeviceTime", last.ts());
        o.addProperty("startLatitude", String.valueOf(first.lat));
        o.addProperty("startLongitude", String.valueOf(first.lon));
        o.addProperty("endLatitude", String.valueOf(last.lat));
        o.addProperty("endLongitude", String.valueOf(last.lon));
        o.addProperty("odoStartReading", String.valueOf(Math.round(odometer * 1000)));
        o.addProperty("odoEndReading", String.valueOf(Math.round((odometer + dist) * 1000)));
        o.addProperty("startReportDate", first.time.format(DAY));
        o.addProperty("endReportDate", last.time.format(DAY));
        return o;
    }
}
