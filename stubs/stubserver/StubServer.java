/*
 * Stand-in for the staff benefit fund's JSON web service (the paths of json/IDdaAPI.java), which
 * can't be had here. A small HTTP server on loopback that keeps its state in memory for one run:
 * registrations and log-ins, the employee records of stubs/employees.json, the form names and
 * submission windows of stubs/forms.json, saved forms under new reference numbers, their updates
 * and the uploads of attested forms. Statuses go inside the JSON; the HTTP reply is always 200,
 * since Retrofit 1 throws on any other.
 *
 * Alone, from the project's root: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=stubserver.StubServer -Dexec.arguments=8080
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class StubServer {

    /**
     * Keys under which the edit replies show what the save sent under another name.
     */
    private static final String[][] EDIT_ALIASES = {
            {"FORM_ATTESTED_Y_N", "FORM_ATTESTED"}, {"Address", "ADDRESS"}, {"DOA", "DOJ"},
            {"LeaveNotNueButSanctioned", "SANCTIONLEAVE"}, {"Duration", "DURATION"}, {"Date", "LEAVEDATE"},
            {"NameOfHospitalEmployeeAdmit", "HOSPITALNAME"}, {"AdmissionDate", "HOSPITALADMITDATE"},
            {"NameOfDisease", "DISEASENAME"}, {"FromWhichEmployeeSick", "EMPLOYEESICKDATE"},
            {"FromWhichDateLeaveGoingOn", "LEAVGOINGONDATE"},
            {"DateOfFitnessCertificateGivenToEmployee", "FITNESSCERTIFICATEDATE"},
            {"DischargeDateButStillSick", "DISCHARGEBUTSICK"},
            {"WhetherEm_paneledForThatDiseaseOrNot", "EM_PANELEDFORDISEASE"},
            {"PHYCHALLENGED_Self_WardSon_WardDaughter", "PHYCHALLENGED"},
            {"TYPEOFINSTITUTE", "TYPEOFINSTITUTENAME"}, {"MDATE", "CREATIONDATE"}};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Map<String, Object>> employees;
    private final List<Map<String, Object>> forms;
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<Integer, Map<String, String>> savedForms = new HashMap<>();
    private final Map<Integer, String> uploads = new HashMap<>();
    private int nextReference = 1001;

    private StubServer(int port, Path dataDir) throws IOException {
        try (Reader in = Files.newBufferedReader(dataDir.resolve("employees.json"))) {
            Type type = new TypeToken<Map<String, Map<String, Object>>>() { }.getType();
            employees = gson.fromJson(in, type);
        }
        try (Reader in = Files.newBufferedReader(dataDir.resolve("forms.json"))) {
            Type type = new TypeToken<List<Map<String, Object>>>() { }.getType();
            forms = gson.fromJson(in, type);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on the given loopback port (0 for a free one), reading its data from
     * stubs/ under the working folder.
     */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port, Paths.get("stubs"));
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + stub.url());
    }

    /**
     * The base URL that the app's sbf.server.url setting takes.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sbfservice/Vls.asmx";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The fields stored under a reference number, null when there is none.
     */
    public synchronized Map<String, String> savedForm(int reference) {
        return savedForms.get(reference);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object reply;
        switch (name) {
            case "A_LogIn": reply = logIn(params); break;
            case "H_Registration": reply = register(params); break;
            case "C_GetEmpDetail": reply = employee(params.get("UserId")); break;
            case "B_GetAllFormsNames": reply = formNames(); break;
            case "J_GetExpireDate": reply = windows(); break;
            case "D_Form_1_2_3": case "D_Form_4": case "D_a_Form_5": case "D_b_Form_6": case "D_c_Form_7":
                reply = save(params); break;
            case "E_Get_fullDetail_FormUpdate": reply = editDetail(params); break;
            case "F_UpdateForm_1_2_3": case "G_UpdateForm_4":
                reply = update(params.remove("Rno"), params); break;
            case "G_a_UpdateForm_5": case "G_b_UpdateForm_6": case "G_c_UpdateForm_7":
                reply = update(params.remove("RefNo"), params); break;
            case "I_UploadForm": reply = upload(params); break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static Map<String, Object> status(int status, String body, String message) {
        Map<String, Object> cargo = new LinkedHashMap<>();
        cargo.put("Status", status);
        cargo.put("Body", body);
        cargo.put("ExceptionMessage", message);
        return cargo;
    }

    private static Map<String, Object> cargo(Object value) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Cargo", value);
        return reply;
    }

    private Object logIn(Map<String, String> params) {
        String userName = params.getOrDefault("user_name", "");
        for (Map<String, String> user : users.values()) {
            if (userName.equals(user.get("UIDNO")) || userName.equalsIgnoreCase(user.get("EMAILID"))) {
                if (!user.get("PASSWORD").equals(params.get("password"))) {
                    return status(401, null, "Wrong password for " + userName + ".");
                }
                return status(200, user.get("UIDNO"), null);
            }
        }
        return status(404, null, "No user is registered as " + userName + ".");
    }

    private Object register(Map<String, String> params) {
        String uid = params.get("UIDNO");
        if (uid == null || uid.isEmpty() || params.get("PASSWORD") == null) {
            return status(400, null, "UID and password are needed.");
        }
        if (users.containsKey(uid)) {
            return status(409, null, "UID " + uid + " is already registered.");
        }
        users.put(uid, params);
        return status(200, "You can log in now with your UID or e-mail.", null);
    }

    private Object employee(String uid) {
        List<Object> found = new ArrayList<>();
        if (employees.containsKey(uid)) {
            found.add(employees.get(uid));
        }
        return cargo(found);
    }

    private Object formNames() {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> form : forms) {
            names.add(Map.of("NAME", form.get("NAME")));
        }
        return cargo(names);
    }

    private Object windows() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = "/Date(" + System.currentTimeMillis() + ")/";
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> form : forms) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("FORM_TYPE", ((Number) form.get("FORM_TYPE")).intValue());
            try {
                row.put("MAX(FROMDATE)", "/Date(" + day.parse((String) form.get("FROMDATE")).getTime() + ")/");
                row.put("MAX(TODATE)", "/Date(" + day.parse((String) form.get("TODATE")).getTime() + ")/");
            } catch (java.text.ParseException e) {
                throw new IllegalStateException("Bad date in forms.json", e);
            }
            row.put("SYSDATE", now);
            rows.add(row);
        }
        return cargo(rows);
    }

    private Object save(Map<String, String> params) {
        int reference = nextReference++;
        params.put("MDATE", new SimpleDateFormat("MM-dd-yyyy").format(new Date()));
        savedForms.put(reference, params);
        return cargo(String.valueOf(reference));
    }

    private Object update(String reference, Map<String, String> params) {
        Map<String, String> saved = savedForms.get(parseReference(reference));
        if (saved == null) {
            return cargo("0");
        }
        saved.putAll(params);
        return cargo("1");
    }

    /**
     * The stored form under the keys of the edit models, dates back as dd-MM-yyyy.
     */
    private Object editDetail(Map<String, String> params) {
        int reference = parseReference(params.get("RefNo"));
        Map<String, String> saved = savedForms.get(reference);
        List<Object> found = new ArrayList<>();
        if (saved != null && saved.get("FORMTYPE").equals(params.get("form_no"))) {
            Map<String, String> view = new HashMap<>();
            for (Map.Entry<String, String> field : saved.entrySet()) {
                view.put(field.getKey(), shown(field.getValue()));
            }
            for (String[] alias : EDIT_ALIASES) {
                view.put(alias[1], view.get(alias[0]));
            }
            if (Integer.parseInt(saved.get("FORMTYPE")) <= 3) {
                view.put("PAYBAND", shown(saved.get("OLDPAYBAND")));
                view.put("PAYBANDNEW", shown(saved.get("PAYBAND")));
            }
            view.put("REF_NO", String.valueOf(reference));
            found.add(view);
        }
        return cargo(found);
    }

    /**
     * Empty values go back as null; MM-dd-yyyy dates as dd-MM-yyyy.
     */
    private static String shown(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        if (value.matches("\\d{2}-\\d{2}-\\d{4}")) {
            return value.substring(3, 5) + "-" + value.substring(0, 2) + value.substring(5);
        }
        return value;
    }

    private Object upload(Map<String, String> params) {
        int reference = parseReference(params.get("RefNo"));
        if (!savedForms.containsKey(reference)) {
            return status(404, null, "No form is saved under " + params.get("RefNo") + ".");
        }
        if (uploads.containsKey(reference)) {
            return status(409, null, "The form " + reference + " is already uploaded.");
        }
        uploads.put(reference, params.get("Image1"));
        return status(200, "Uploaded", null);
    }

    private static int parseReference(String reference) {
        try {
            return Integer.parseInt(reference.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
