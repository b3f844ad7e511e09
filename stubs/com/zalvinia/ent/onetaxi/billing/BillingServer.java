// Stand-in for the card-payment provider's server (the real one can't be had): a small in-memory
// HTTP server on 127.0.0.1 that answers the payment SDK's requests (ch.datatrans.payment: a JSON body
// naming its "request", answered with the result or with an "error"). Like any billing service here
// it refuses: every request is answered "not registered" unless a test's own call to
// setRegisterCards(true) lets card registrations through, which then get a new alias.
// The SDK finds it through UrlProvider's override, the address stored in the app's settings.
package com.zalvinia.ent.onetaxi.billing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BillingServer {
    private final HttpServer http;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> aliases = Collections.synchronizedList(new ArrayList<String>());
    private volatile boolean registerCards;

    private BillingServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BillingServer start() throws IOException {
        BillingServer server = new BillingServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base address the SDK's settings point at. */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void setRegisterCards(boolean registerCards) {
        this.registerCards = registerCards;
    }

    /** The "request" names received, in order. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The aliases of the cards registered so far. */
    public List<String> getAliases() {
        return new ArrayList<>(aliases);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            String request = body.has("request") ? body.get("request").getAsString() : exchange.getRequestURI().getPath();
            requests.add(request);
            if (registerCards && ("cardAlias".equals(request) || "alias".equals(request))) {
                String alias = UUID.randomUUID().toString().replace("-", "");
                aliases.add(alias);
                answer.addProperty("alias", alias);
                if (body.has("number")) {
                    String number = body.get("number").getAsString();
                    answer.addProperty("maskedCardNumber", "xxxx" + number.substring(Math.max(0, number.length() - 4)));
                }
            } else {
                answer.addProperty("error", "not registered");
                answer.addProperty("code", -1);
            }
        } catch (RuntimeException e) {
            answer.addProperty("error", "bad request");
            answer.addProperty("code", -1);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
