package com.elnono.tenants.tenantname.welcome;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.List;
import java.util.Map;

/**
 * Gives https URL connections in this JVM the behaviour of Android's: a request that never asks
 * for output sends no body, whatever streaming mode was set. The JDK's connection instead tries to
 * write a body in chunked mode and fails with a ProtocolException. The Facebook SDK sets chunked
 * mode on every Graph request, so its GET /me only gets through with this in place.
 */
final class AndroidHttps extends URLStreamHandler implements URLStreamHandlerFactory {

    /** A URL made before the factory is set: it carries the JDK's own https handler. */
    private static URL jdkHttps;

    static synchronized void install() {
        if (jdkHttps != null) {
            return;
        }
        try {
            jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(new AndroidHttps());
        } catch (MalformedURLException | Error e) {
            // set already, by an earlier test class
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return "https".equals(protocol) ? this : null;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return new Connection(url, (HttpURLConnection) new URL(jdkHttps, url.toExternalForm()).openConnection());
    }

    /** The JDK's connection, with the chunked mode applied only once output is asked for. */
    private static final class Connection extends HttpURLConnection {
        private final HttpURLConnection jdk;
        private int chunkLength = -1;

        Connection(URL url, HttpURLConnection jdk) {
            super(url);
            this.jdk = jdk;
        }

        @Override public void setChunkedStreamingMode(int length) { chunkLength = length; }
        @Override public OutputStream getOutputStream() throws IOException {
            if (chunkLength >= 0) {
                jdk.setChunkedStreamingMode(chunkLength);
            }
            return jdk.getOutputStream();
        }
        @Override public void setDoOutput(boolean doOutput) { jdk.setDoOutput(doOutput); }
        @Override public void setDoInput(boolean doInput) { jdk.setDoInput(doInput); }
        @Override public void setUseCaches(boolean useCaches) { jdk.setUseCaches(useCaches); }
        @Override public void setInstanceFollowRedirects(boolean follow) { jdk.setInstanceFollowRedirects(follow); }
        @Override public void setConnectTimeout(int timeout) { jdk.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return jdk.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { jdk.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return jdk.getReadTimeout(); }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { jdk.setRequestMethod(method); }
        @Override public String getRequestMethod() { return jdk.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { jdk.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { jdk.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return jdk.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return jdk.getRequestProperties(); }
        @Override public void connect() throws IOException { jdk.connect(); }
        @Override public void disconnect() { jdk.disconnect(); }
        @Override public boolean usingProxy() { return jdk.usingProxy(); }
        @Override public int getResponseCode() throws IOException { return jdk.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return jdk.getResponseMessage(); }
        @Override public InputStream getInputStream() throws IOException { return jdk.getInputStream(); }
        @Override public InputStream getErrorStream() { return jdk.getErrorStream(); }
        @Override public String getHeaderField(String name) { return jdk.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return jdk.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return jdk.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return jdk.getHeaderFields(); }
        @Override public String getContentType() { return jdk.getContentType(); }
        @Override public String getContentEncoding() { return jdk.getContentEncoding(); }
        @Override public int getContentLength() { return jdk.getContentLength(); }
    }
}
