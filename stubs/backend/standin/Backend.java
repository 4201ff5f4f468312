/*
 * Stand-in for the app's backend servers (every host the app names, the WeChat sign-in host and
 * the fixed IPs): one small in-memory server on 127.0.0.1, seeded from its data files (*.json).
 * The JVM reaches it through its proxy settings only: a plain HTTP proxy, and for https a CONNECT
 * tunnel that ends TLS with a certificate signed by a CA of its own, trusted through
 * javax.net.ssl.trustStore.
 * The app's code is not changed to reach it. Endpoints are registered by path (see Api*.java).
 */
package standin;

import static okhttp3.mockwebserver.SocketPolicy.UPGRADE_TO_SSL_AT_END;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Backend {
    /** The https hosts the app names; the tunnel's certificate covers each. */
    static final String[] HTTPS_HOSTS = {"www.trainer.example", "www.sportsite.example", "api.weixin.qq.com"};
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final String CA_PROP = "standin.ca";

    /** One endpoint: answers a request with a body (JSON as the caller reads it). */
    public interface Handler {
        Object handle(Req req);
    }

    private static Backend running;
    /** MockWebServer logs each request; kept here so that its level stays set. */
    private static final java.util.logging.Logger MOCK_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());
    /** Sign-in codes the WeChat app stand-in handed out, to the WeChat user's unionid. */
    static final Map<String, String> wechatCodes = new java.util.concurrent.ConcurrentHashMap<>();

    public final Store store;
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The endpoints as registered, back in place for each test after one replaced some. */
    private final Map<String, Handler> defaults;
    private final MockWebServer httpProxy = new MockWebServer();
    private final MockWebServer tlsProxy = new MockWebServer();
    private final AtomicInteger inFlight = new AtomicInteger();
    /** Tunnels opened (CONNECT) whose first request has not come yet. */
    private final AtomicInteger tunnels = new AtomicInteger();
    private volatile long lastDone;

    private Backend() {
        store = new Store();
        ApiAccount.register(this);
        ApiCourse.register(this);
        ApiLive.register(this);
        ApiNews.register(this);
        ApiMe.register(this);
        ApiPay.register(this);
        ApiVenue.register(this);
        ApiMatch.register(this);
        defaults = new HashMap<>(handlers);
    }

    /** Starts the stand-in once per JVM (a fresh store each call) and points the JVM at it. */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            running = new Backend();
            running.listen(Files.createTempDirectory("standin").toFile());
        } else {
            running.store.reset();
            running.handlers.putAll(running.defaults);
        }
        return running;
    }

    /** Registers an endpoint, e.g. "/api/Login" (path compared without case, any host). */
    public void on(String path, Handler handler) {
        handlers.put(path.toLowerCase(), handler);
    }

    /** The endpoint registered for a path, e.g. to answer through it from a replacement. */
    public Handler handler(String path) {
        return handlers.get(path.toLowerCase());
    }

    /** True while no request is in flight and none ended within the last quietMillis. */
    public boolean quiet(long quietMillis) {
        return inFlight.get() == 0 && tunnels.get() == 0 && System.currentTimeMillis() - lastDone >= quietMillis;
    }

    private void listen(File dir) throws Exception {
        HeldCertificate ca = loadOrCreateCa(dir);
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName(HTTPS_HOSTS[0]).signedBy(ca);
        for (String h : HTTPS_HOSTS) leaf.addSubjectAlternativeName(h);
        HandshakeCertificates certs = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), ca.certificate()).build();
        MOCK_LOG.setLevel(java.util.logging.Level.WARNING);
        httpProxy.setDispatcher(new Route(false));
        tlsProxy.setDispatcher(new Route(true));
        tlsProxy.useHttps(certs.sslSocketFactory(), true);
        tlsProxy.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        httpProxy.start(loopback, 0);
        tlsProxy.start(loopback, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(httpProxy.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tlsProxy.getPort()));
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static HeldCertificate loadOrCreateCa(File dir) throws Exception {
        dir.mkdirs();
        String caPath = System.getProperty(CA_PROP);
        if (caPath != null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(caPath)) {
                ks.load(in, PASSWORD);
            }
            X509Certificate cert = (X509Certificate) ks.getCertificate("ca");
            PrivateKey key = (PrivateKey) ks.getKey("ca", PASSWORD);
            return new HeldCertificate(new KeyPair(cert.getPublicKey(), key), cert);
        }
        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build();
        File caFile = new File(dir, "ca.p12");
        KeyStore caStore = KeyStore.getInstance("PKCS12");
        caStore.load(null, null);
        caStore.setKeyEntry("ca", ca.keyPair().getPrivate(), PASSWORD, new Certificate[] {ca.certificate()});
        try (OutputStream out = new FileOutputStream(caFile)) {
            caStore.store(out, PASSWORD);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in-ca", ca.certificate());
        try (OutputStream out = new FileOutputStream(new File(dir, "truststore.p12"))) {
            trust.store(out, PASSWORD);
        }
        System.setProperty(CA_PROP, caFile.getAbsolutePath());
        return ca;
    }

    /** Any image the seed data names: a small PNG square in a colour of its own. */
    private static final Handler IMAGE = req -> {
        int rgb = req.url.encodedPath().hashCode();
        byte[] row = new byte[1 + 16 * 3];
        for (int x = 0; x < 16; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        okio.Buffer pixels = new okio.Buffer();
        try (okio.BufferedSink z = okio.Okio.buffer(new okio.DeflaterSink(pixels, new java.util.zip.Deflater()))) {
            for (int y = 0; y < 16; y++) z.write(row);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        okio.Buffer png = new okio.Buffer().write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new okio.Buffer().writeInt(16).writeInt(16).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0));
        chunk(png, "IDAT", pixels);
        chunk(png, "IEND", new okio.Buffer());
        return png.readByteArray();
    };

    private static void chunk(okio.Buffer png, String type, okio.Buffer data) {
        byte[] bytes = new okio.Buffer().writeUtf8(type).write(data.readByteArray()).readByteArray();
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(bytes);
        png.writeInt(bytes.length - 4).write(bytes).writeInt((int) crc.getValue());
    }

    private final class Route extends Dispatcher {
        private final boolean tls;

        Route(boolean tls) {
            this.tls = tls;
        }

        @Override
        public MockResponse dispatch(RecordedRequest r) {
            if ("CONNECT".equals(r.getMethod())) {
                tunnels.incrementAndGet();
                return new MockResponse().setSocketPolicy(UPGRADE_TO_SSL_AT_END).clearHeaders();
            }
            inFlight.incrementAndGet();
            if (tls && r.getSequenceNumber() == 1) tunnels.decrementAndGet();
            try {
                return answer(r);
            } finally {
                lastDone = System.currentTimeMillis();
                inFlight.decrementAndGet();
            }
        }

        private MockResponse answer(RecordedRequest r) {
            String line = r.getRequestLine();
            String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            if (target.startsWith("/")) {
                target = (tls ? "https://" : "http://") + r.getHeader("Host") + target;
            }
            HttpUrl url = HttpUrl.parse(target);
            Req req = new Req(r.getMethod(), url, r.getHeader("Content-Type"), r.getBody().readByteArray());
            Handler h = handlers.get(url.encodedPath().toLowerCase());
            if (h == null) {
                String prefix = url.encodedPath().toLowerCase();
                while (h == null && prefix.lastIndexOf('/') > 0) {
                    prefix = prefix.substring(0, prefix.lastIndexOf('/'));
                    h = handlers.get(prefix + "/*");
                }
            }
            if (h == null && url.encodedPath().matches("(?i).*\\.(png|jpe?g|gif)")) {
                h = IMAGE;
            }
            log.add(r.getMethod() + " " + url + (h == null ? " -> 404" : ""));
            if (h == null) {
                return new MockResponse().setResponseCode(404).setBody("no such endpoint");
            }
            Object out;
            synchronized (store) {
                out = h.handle(req);
            }
            if (out instanceof MockResponse) return (MockResponse) out;
            if (out instanceof byte[]) {
                return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(new okio.Buffer().write((byte[]) out));
            }
            String body = out instanceof String ? (String) out : Store.GSON.toJson(out);
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
        }

        @Override
        public MockResponse peek() {
            return tls ? new MockResponse().setSocketPolicy(UPGRADE_TO_SSL_AT_END) : super.peek();
        }
    }
}
