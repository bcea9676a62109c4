// Stand-in for the app's sign server (the real one can't be had): answers the calls of
// ServiceApi from state kept in memory, seeded from stubs/server/sign-server-data.json.
// POST /call {number} stands in for the phone network: a call to that number arrives here.
package com.weldelin.signserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignServer {
    static final Path DATA = Path.of("stubs/server/sign-server-data.json");

    static class Data {
        List<Person> people;
    }

    static class Person {
        String snils;
        long humanId;
        List<Group> groups;
        List<MisTask> misTasks;
    }

    static class Group {
        String groupTitle;
        List<Subgroup> subgroups;
    }

    static class Subgroup {
        String subgroupTitle;
        List<Doc> items;
    }

    static class Doc {
        String docTypeId;
        String docTypeTitle;
        String docTitle;
        String docNumber;
        boolean phoneConfirm;
        String state = "pending";
    }

    static class MisTask {
        String id;
        String title;
        String body;
        boolean phoneCallRequired;
        boolean confirmed;
    }

    /** A sign task waiting for a phone confirmation. */
    static class SignTask {
        final List<Doc> sign;
        final List<Doc> delete;

        SignTask(List<Doc> sign, List<Doc> delete) {
            this.sign = sign;
            this.delete = delete;
        }
    }

    static class CallRequest {
        String signTaskID;
        String number;
        boolean called;
    }

    /** An answer that is not HTTP 200: {"result":{"code":-1,"message":...}}. */
    static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Person> people;
    private final Map<String, CallRequest> callRequests = new HashMap<>();
    private final Map<String, SignTask> signTasks = new HashMap<>();
    private final Map<String, String[]> registrations = new LinkedHashMap<>();
    private final HttpServer server;
    private int lastSignTaskId;

    public SignServer(String baseUrl) throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
            people = gson.fromJson(reader, Data.class).people;
        }
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
    }

    public SignServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The push registration kept for an app instance: {token, humanId}, or null. */
    public synchronized String[] registration(String appInstance) {
        return registrations.get(appInstance);
    }

    /** "pending", "signed" or "deleted". */
    public synchronized String documentState(String docNumber) {
        for (Person person : people) {
            for (Doc doc : docsOf(person)) {
                if (doc.docNumber.equals(docNumber)) return doc.state;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonObject answer;
        try {
            answer = answer(path, body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class));
        } catch (Failure failure) {
            status = failure.status;
            answer = result(-1, failure.getMessage());
        }
        String json = gson.toJson(answer);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        System.out.println("sign server: " + path + " " + body + " -> " + status + " " + json);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject request) throws Failure {
        switch (path) {
            case "checkUserRMR": return checkUser(string(request, "snils"));
            case "requestAuthCode": return requestAuthCode(request);
            case "call": return call(string(request, "number"));
            case "confirmAuth": return confirmAuth(string(request, "reqID"));
            case "getDocumentsGroup": return documents(person(string(request, "humanId")));
            case "signTask": return signTask(request);
            case "checkUnconfirmedMisTask": return unconfirmedMisTask(person(string(request, "humanId")));
            case "confirmMisTask": return confirmMisTask(string(request, "misTaskID"));
            case "setFirebaseToken":
                registrations.put(string(request, "appInstance"),
                        new String[]{string(request, "token"), string(request, "humanId")});
                return result(0, "Приложение зарегистрировано");
            default: throw new Failure(404, "Неизвестный запрос: " + path);
        }
    }

    private JsonObject checkUser(String snils) {
        for (Person person : people) {
            if (person.snils.equals(snils)) {
                JsonObject answer = result(0, "СНИЛС найден");
                answer.addProperty("humanId", String.valueOf(person.humanId));
                return answer;
            }
        }
        return result(-1, "Пользователь с таким СНИЛС не найден");
    }

    private JsonObject requestAuthCode(JsonObject request) {
        CallRequest call = new CallRequest();
        call.signTaskID = string(request, "signTaskID");
        call.number = String.format("*135*%04d#", random.nextInt(10000));
        callRequests.put(string(request, "reqID"), call);
        JsonObject answer = result(0, "Позвоните по номеру");
        answer.addProperty("authPhoneCode", call.number);
        return answer;
    }

    private JsonObject call(String number) throws Failure {
        for (CallRequest call : callRequests.values()) {
            if (call.number.equals(number)) {
                call.called = true;
                return result(0, "Звонок принят");
            }
        }
        throw new Failure(400, "Нет запроса на звонок с номером " + number);
    }

    private JsonObject confirmAuth(String reqID) {
        CallRequest call = callRequests.get(reqID);
        String code;
        String message;
        if (call == null) {
            code = "-1";
            message = "Запрос на авторизацию не найден";
        } else if (!call.called) {
            code = "0";
            message = "Ожидается звонок";
        } else if (call.signTaskID == null) {
            code = "1";
            message = "Вы успешно авторизованы";
        } else {
            SignTask task = signTasks.remove(call.signTaskID);
            code = task == null ? "-2" : "2";
            message = task == null ? "Задача не найдена" : apply(task);
        }
        JsonObject answer = result(0, message);
        JsonObject state = new JsonObject();
        state.addProperty("code", code);
        state.addProperty("message", message);
        answer.add("state", state);
        return answer;
    }

    private JsonObject documents(Person person) {
        JsonArray groups = new JsonArray();
        for (Group group : person.groups) {
            JsonArray subgroups = new JsonArray();
            for (Subgroup subgroup : group.subgroups) {
                JsonArray items = new JsonArray();
                for (Doc doc : subgroup.items) {
                    if (doc.state.equals("pending")) {
                        JsonObject item = new JsonObject();
                        item.addProperty("docTypeId", doc.docTypeId);
                        item.addProperty("docTypeTitle", doc.docTypeTitle);
                        item.addProperty("docTitle", doc.docTitle);
                        item.addProperty("docNumber", doc.docNumber);
                        items.add(item);
                    }
                }
                if (!items.isEmpty()) subgroups.add(titled("subgroupTitle", subgroup.subgroupTitle, "items", items));
            }
            if (!subgroups.isEmpty()) groups.add(titled("groupTitle", group.groupTitle, "subgroups", subgroups));
        }
        JsonObject answer = result(0, "");
        answer.add("documentGroups", groups);
        return answer;
    }

    private JsonObject signTask(JsonObject request) throws Failure {
        Person person = person(string(request, "humanId"));
        List<Doc> sign = pendingDocs(person, request.get("signDoc"));
        List<Doc> delete = pendingDocs(person, request.get("deleteDoc"));
        SignTask task = new SignTask(sign, delete);
        for (Doc doc : concat(sign, delete)) {
            if (doc.phoneConfirm) {
                String id = String.valueOf(++lastSignTaskId);
                signTasks.put(id, task);
                JsonObject answer = result(0, "Требуется подтверждение звонком");
                JsonObject required = new JsonObject();
                required.addProperty("signTaskID", id);
                answer.add("phoneCallConfirmRequired", required);
                return answer;
            }
        }
        return result(0, apply(task));
    }

    private JsonObject unconfirmedMisTask(Person person) {
        JsonObject answer = result(0, "");
        for (MisTask task : person.misTasks) {
            if (!task.confirmed) {
                answer.addProperty("unconfirmedMisTaskID", task.id);
                answer.addProperty("isPhoneCallConfirmRequired", task.phoneCallRequired);
                answer.addProperty("messageTitle", task.title);
                answer.addProperty("messageBody", task.body);
                break;
            }
        }
        return answer;
    }

    private JsonObject confirmMisTask(String misTaskID) throws Failure {
        for (Person person : people) {
            for (MisTask task : person.misTasks) {
                if (task.id.equals(misTaskID)) {
                    task.confirmed = true;
                    return result(0, "Задача «" + task.title + "» подтверждена");
                }
            }
        }
        throw new Failure(400, "Задача " + misTaskID + " не найдена");
    }

    private String apply(SignTask task) {
        for (Doc doc : task.sign) doc.state = "signed";
        for (Doc doc : task.delete) doc.state = "deleted";
        List<String> parts = new ArrayList<>();
        if (!task.sign.isEmpty()) parts.add("Подписано документов: " + task.sign.size());
        if (!task.delete.isEmpty()) parts.add("Удалено документов: " + task.delete.size());
        return String.join(", ", parts);
    }

    private Person person(String humanId) throws Failure {
        for (Person person : people) {
            if (String.valueOf(person.humanId).equals(humanId)) return person;
        }
        throw new Failure(400, "Пользователь " + humanId + " не найден");
    }

    private List<Doc> pendingDocs(Person person, JsonElement numbers) throws Failure {
        List<Doc> found = new ArrayList<>();
        if (numbers == null || numbers.isJsonNull()) return found;
        List<Doc> docs = docsOf(person);
        for (JsonElement number : numbers.getAsJsonArray()) {
            Doc match = null;
            for (Doc doc : docs) {
                if (doc.docNumber.equals(number.getAsString()) && doc.state.equals("pending")) match = doc;
            }
            if (match == null) throw new Failure(400, "Документ " + number.getAsString() + " не найден");
            found.add(match);
        }
        return found;
    }

    private static List<Doc> docsOf(Person person) {
        List<Doc> docs = new ArrayList<>();
        for (Group group : person.groups) {
            for (Subgroup subgroup : group.subgroups) docs.addAll(subgroup.items);
        }
        return docs;
    }

    private static List<Doc> concat(List<Doc> a, List<Doc> b) {
        List<Doc> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static JsonObject titled(String titleKey, String title, String listKey, JsonArray list) {
        JsonObject object = new JsonObject();
        object.addProperty(titleKey, title);
        object.add(listKey, list);
        return object;
    }

    private static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private static String string(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The base URL the app is built with: base_url_default in its strings. */
    public static String baseUrlDefault() throws IOException {
        String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
        Matcher m = Pattern.compile("name=\"base_url_default\">([^<]+)<").matcher(strings);
        if (!m.find()) throw new IOException("base_url_default not found");
        return m.group(1);
    }

    public static void main(String[] args) throws IOException {
        String baseUrl = args.length > 0 ? args[0] : baseUrlDefault();
        new SignServer(baseUrl).start();
        System.out.println("sign server listening on " + baseUrl);
    }
}
