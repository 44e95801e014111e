/*
 * Stand-in for the room-booking server, which can't be had here. It serves the one call the app
 * makes, GET APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/{token}/{timezone}, from a data file
 * of rooms (token, Name, FirstBookingTime, LastBookingTime and the day's events as "HH:mm") and
 * the clock: the room of the token, the event running now, the later events in time order, dates
 * in DateTimeUtil.SERVER_DATE_TIME_PATTERN in the zone of the timezone argument (minutes, -420 is
 * UTC+7). An unknown token gets 404.
 *
 * usage: RoomBookingServer PORT DATA_FILE (listens on 127.0.0.1)
 */
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import vn.com.cyretro.smartroombooking.common.DateTimeUtil;

public class RoomBookingServer {
    private static final String PATH = "/APIS/RoomBookingAPI/api/RoomDetail/GetRoomDetail/";
    private final JsonArray rooms;

    RoomBookingServer(JsonArray rooms) {
        this.rooms = rooms;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String data = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        RoomBookingServer stub = new RoomBookingServer(new Gson().fromJson(data, JsonObject.class).getAsJsonArray("rooms"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("room-booking stand-in on http://127.0.0.1:" + port + "/ with " + stub.rooms.size() + " rooms");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.startsWith(PATH) ? path.substring(PATH.length()).split("/") : new String[0];
        JsonObject room = parts.length == 2 && parts[1].matches("-?\\d+") ? room(parts[0]) : null;
        int status = 404;
        String body = "{\"Message\":\"no room for this token\"}";
        if (room != null) {
            status = 200;
            body = detail(room, ZoneOffset.ofTotalSeconds(-Integer.parseInt(parts[1]) * 60), ZonedDateTime.now()).toString();
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject room(String token) {
        for (JsonElement room : rooms) {
            if (room.getAsJsonObject().get("token").getAsString().equals(token)) return room.getAsJsonObject();
        }
        return null;
    }

    /** The room's detail as the app reads it, wrapped in "Data". */
    JsonObject detail(JsonObject room, ZoneOffset zone, ZonedDateTime clock) {
        ZonedDateTime now = clock.withZoneSameInstant(zone);
        SimpleDateFormat format = new SimpleDateFormat(DateTimeUtil.SERVER_DATE_TIME_PATTERN, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"Name", "FirstBookingTime", "LastBookingTime"}) info.add(key, room.get(key));

        List<JsonObject> later = new ArrayList<>();
        JsonObject current = null;
        for (JsonElement element : room.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            ZonedDateTime start = today(now, event.get("start").getAsString());
            ZonedDateTime end = today(now, event.get("end").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("startDate", format.format(Date.from(start.toInstant())));
            out.addProperty("endDate", format.format(Date.from(end.toInstant())));
            out.addProperty("StartTime", event.get("start").getAsString());
            out.addProperty("EndTime", event.get("end").getAsString());
            out.addProperty("text", event.get("title").getAsString());
            out.addProperty("FullName", event.get("organiser").getAsString());
            out.add("RoomName", room.get("Name"));
            if (!start.isAfter(now) && end.isAfter(now)) current = out;
            else if (start.isAfter(now)) later.add(out);
        }
        later.sort(Comparator.comparing(e -> e.get("startDate").getAsString()));
        JsonArray upcoming = new JsonArray();
        later.forEach(upcoming::add);

        JsonObject data = new JsonObject();
        data.add("RoomInfo", info);
        data.add("CurrentEvent", current);
        data.add("UpCommingEvent", upcoming);
        JsonObject response = new JsonObject();
        response.add("Data", data);
        return response;
    }

    private static ZonedDateTime today(ZonedDateTime now, String hourMinute) {
        return now.with(LocalTime.parse(hourMinute));
    }
}
