/*
 * Sets the SocketManager field of a SocketActivityCallbacks instance directly, for member
 * injection.
 */
package com.callavik.callavik.data.remote.auth;

public final class ServiceInjector {

    public static void injectService(SocketActivityCallbacks service, SocketManager socketManager) {
        service.socketManager = socketManager;
    }
}
