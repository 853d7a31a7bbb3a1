/*
 * Stand-in for the LRPP3 client library's configuration (no registry serves LRPP3): where and how
 * HttpClientHandler sends its calls.
 */
package com.alticast.lrpp3.client;

public class HttpClientConfiguration {
    private final String serviceUrl;
    private final Class serviceInterface;
    private int classTimeout;
    private boolean debugMode;
    private String identity;

    public HttpClientConfiguration(String serviceUrl, Class serviceInterface) {
        this.serviceUrl = serviceUrl;
        this.serviceInterface = serviceInterface;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public Class getServiceInterface() {
        return serviceInterface;
    }

    public int getClassTimeout() {
        return classTimeout;
    }

    public void setClassTimeout(int classTimeout) {
        this.classTimeout = classTimeout;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
