/*
 * Feeds a RecyclerView with chat messages kept in an in-memory list that only grows, through
 * addMessage. Each message's type picks one of two row layouts, agent or client, and the matching
 * view holder binds the text and a formatted timestamp. Theme colors are read from AppConfig each
 * time a holder is created. They are applied to the message bubble when a color resource is set
 * and the bubble's background is a GradientDrawable.
 */
package de.dallavex.identityvideo.activity.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.core.R;
import de.dallavex.identityvideo.config.ThemeConfig;

/**
 * Adapter for chat messages.
 */

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatMessage> messages;

    private final LayoutInflater inflater;

    /**
     * Assigned in onCreateViewHolder before any holder is built, because both holder constructors
     * read it; it is refreshed on every holder creation.
     */
    private ThemeConfig chatColors;

    public ChatMessageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);

        messages = new ArrayList<>();
    }

    /**
     * Appends at the end and notifies only that one position, returning the new index, for example
     * 0 for the first message and 3 for the fourth.
     */
    public int addMessage(final ChatMessage message) {
        final int insertPos = messages.size();
        messages.add(message);
        notifyItemInserted(insertPos);
        return insertPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        chatColors = AppConfig.getInstance().getThemeConfig();
        if (viewType == ChatMessage.TYPE_AGENT) {
            final View viewItem = inflater.inflate(R.layout.view_item_chat_agent, parent, false);
            return new AgentViewHolder(viewItem);
        }
        final View viewItem = inflater.inflate(R.layout.view_item_chat_client, parent, false);
        return new ClientViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Uses the same type test as getItemViewType, so the cast matches the holder that was
        // created for this row.
        if (messages.get(position).getType() == ChatMessage.TYPE_AGENT) {
            ((AgentViewHolder) holder).bind(messages.get(position));
        } else {
            ((ClientViewHolder) holder).bind(messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Only type 0 maps to an agent row; every other value, including unknown ones, renders as
        // a client row.
        return messages.get(position).getType() == 0 ? ChatMessage.TYPE_AGENT : ChatMessage.TYPE_CLIENT;
    }

    public class AgentViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        private TextView messageText;

        private TextView dateText;

        public AgentViewHolder(final View itemView) {
            super(itemView);
            context = itemView.getContext();
            messageText = (TextView) itemView.findViewById(R.id.message);
            dateText = (TextView) itemView.findViewById(R.id.message_date);
            // With a resource id of 0 the layout's own bubble color is kept; otherwise the id is
            // resolved through the context and set as the fill color of the bubble.
            if (chatColors.getChatAgentMessageBackground() != 0) {
                final Drawable background = messageText.getBackground();
                // check if the background is a drawable and not a color drawable
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(context, chatColors.getChatAgentMessageBackground()));
                }
            }
        }

        /**
         * Builds a new formatter on every bind, using the device locale and default time zone, and
         * inserts the result into the received-format string.
         */
        void bind(final ChatMessage message) {
            messageText.setText(message.getText());
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            final String date = dateFormat.format(message.getDate());
            dateText.setText(context.getString(R.string.chat_received_format, date));
        }
    }

    public class ClientViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        private TextView messageText;

        private TextView dateText;

        public ClientViewHolder(final View itemView) {
            super(itemView);
            context = itemView.getContext();
            messageText = (TextView) itemView.findViewById(R.id.message);
            dateText = (TextView) itemView.findViewById(R.id.message_date);
            // Client bubbles take the send button's background color rather than a separate client
            // color.
            if (chatColors.getChatSendButtonBackground() != 0) {
                final Drawable background = messageText.getBackground();
                // check if the background is a drawable and not a color drawable
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(ContextCompat.getColor(context, chatColors.getChatSendButtonBackground()));
                }
            }
        }

        /**
         * Same as the agent holder, except that the timestamp goes into the sent-format string.
         */
        void bind(final ChatMessage message) {
            messageText.setText(message.getText());
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
            final String date = dateFormat.format(message.getDate());
            dateText.setText(context.getString(R.string.chat_sent_format, date));
        }
    }
}
