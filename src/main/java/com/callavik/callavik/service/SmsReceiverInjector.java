/*
 * Assigns the EventBus used by an SMSBroadcastReceiver to its rxBus field.
 */
package com.callavik.callavik.service;

import com.callavik.callavik.data.EventBus;

public final class SmsReceiverInjector {

    public static void injectUserRepository(SMSBroadcastReceiver receiver, EventBus eventBus) {
        receiver.rxBus = eventBus;
    }
}
