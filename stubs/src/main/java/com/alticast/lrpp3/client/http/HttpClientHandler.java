/*
 * Stand-in for the LRPP3 client library's HTTP handler (no registry serves LRPP3). invoke sends one
 * call, Java-serialized (identity, service interface name, method name, parameter types, arguments),
 * in an HTTP POST to the configured serviceUrl, and returns what the server answers: the result
 * with status 200, or else the LrppException it sends back, which is thrown.
 */
package com.alticast.lrpp3.client.http;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import com.alticast.lrpp3.client.HttpClientConfiguration;
import com.alticast.lrpp3.exception.LrppException;

public class HttpClientHandler {
    protected HttpClientConfiguration config;

    protected Object invoke(String methodName, Class[] parameterTypes, Object[] arguments)
            throws LrppException {
        if (arguments == null)
            arguments = new Object[0];
        if (config.isDebugMode())
            System.out.println("LRPP3 call " + config.getServiceInterface().getName() + "."
                    + methodName + Arrays.deepToString(arguments) + " to " + config.getServiceUrl());
        Object answer;
        int status;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(config.getServiceUrl()).openConnection();
            conn.setConnectTimeout(config.getClassTimeout());
            conn.setReadTimeout(config.getClassTimeout());
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-java-serialized-object");
            try (ObjectOutputStream out = new ObjectOutputStream(conn.getOutputStream())) {
                out.writeObject(config.getIdentity());
                out.writeObject(config.getServiceInterface().getName());
                out.writeObject(methodName);
                out.writeObject(parameterTypes == null ? new Class[0] : parameterTypes);
                out.writeObject(arguments);
            }
            status = conn.getResponseCode();
            try (ObjectInputStream in = new ObjectInputStream(status == HttpURLConnection.HTTP_OK
                    ? conn.getInputStream() : conn.getErrorStream())) {
                answer = in.readObject();
            }
        } catch (Exception e) {
            throw new LrppException(methodName + " failed: " + e);
        }
        if (status != HttpURLConnection.HTTP_OK)
            throw (LrppException) answer;
        return answer;
    }
}
