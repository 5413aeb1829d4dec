/*
 * Shows a chat conversation in a list and lets the user type and send messages. A tap on the send
 * view reads the input and hands the text to ChatMessagesManager for delivery. At the same time it
 * appends a client-typed ChatMessage to the adapter, while agent messages arrive from outside
 * through showAgentMessage. Both paths end with a smooth scroll to the newest row.
 */
package de.dallavex.identityvideo.activity.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Date;

import de.dallavex.identityvideo.analytics.EventLogger;
import de.dallavex.identityvideo.core.R;

/**
 * Fragment for entering and sending chat messages.
 */
public class ChatFragment extends Fragment {

    private EditText messageInput;

    private ImageView sendButton;

    private ChatMessageAdapter chatAdapter;

    private RecyclerView chatList;

    /**
     * Identifies the session that messages are posted to; it stays null until setP2pSessionId is
     * called, and sending is skipped while it is empty.
     */
    private String p2pSessionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        messageInput = (EditText) view.findViewById(R.id.message_input);
        sendButton = (ImageView) view.findViewById(R.id.send_message);
        sendButton.setOnClickListener(v -> sendMessage());

        chatAdapter = new ChatMessageAdapter(getContext());

        chatList = (RecyclerView) view.findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatList.setAdapter(chatAdapter);
        return view;
    }

    public void setP2pSessionId(String p2pSessionId) {
        this.p2pSessionId = p2pSessionId;
    }

    /**
     * A missing session id only logs and returns, leaving the typed text in place; an empty input
     * shows a toast instead. The local copy is added right after the request is queued, without
     * waiting for a server reply, and the input is cleared last.
     */
    private void sendMessage() {
        if (TextUtils.isEmpty(p2pSessionId)) {
            Log.e("ChatFragment", "P2P session ID is empty");
            return;
        }
        final String message = messageInput.getText().toString();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), R.string.chat_empty_message, Toast.LENGTH_SHORT).show();
        } else {
            ChatMessagesManager.sendChatMessage(p2pSessionId, message);
            final ChatMessage myMessage = new ChatMessage(message, new Date(), ChatMessage.TYPE_CLIENT, null);
            Log.d("ChatFragment", "Send client message: " + myMessage);
            chatAdapter.addMessage(myMessage);

            EventLogger.logEvent("SendenChat");

            scrollToLatest(true);
            messageInput.setText("");
        }
    }

    /**
     * Targets index itemCount - 1, so with five messages it scrolls to position 4; an empty list
     * does nothing.
     */
    public void scrollToLatest(boolean smoothScroll) {
        if (chatAdapter.getItemCount() > 0) {
            if (smoothScroll) {
                chatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            } else {
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }
    }

    public void showAgentMessage(final ChatMessage message) {
        Log.d("ChatFragment", "Add agent message: " + message);
        chatAdapter.addMessage(message);
        scrollToLatest(true);
    }
}
