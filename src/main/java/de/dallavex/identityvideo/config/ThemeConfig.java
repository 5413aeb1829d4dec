/*
 * Bundles the look and settings of an identification flow: mostly Android resource IDs for colors,
 * drawables, strings and one layout, plus plain values such as PIN length, timeout, language and
 * an error mode. Each field gets its default from its initializer and is read through a getter.
 * The nested Builder creates one instance up front, lets callers change only the secondary button
 * text and the timeout, and hands out that same instance from build.
 */
package de.dallavex.identityvideo.config;

import de.dallavex.identityvideo.core.R;

public class ThemeConfig {
    private boolean toolbarVisible = false;
    /**
     * These int fields hold identifiers from the generated R class, not resolved colors, so a
     * consumer still has to look each one up through Android Resources before drawing with it.
     */
    private int toolbarBackground = R.color.idtm_toolbar_background;
    private int toolbarText = R.color.idtm_toolbar_text;

    private int buttonPrimaryBackground = R.color.idtm_button_primary_background;
    private int buttonPrimaryBorderStroke = R.color.idtm_button_primary_border_stroke;
    /**
     * Unlike its neighbours this is a plain number, not a resource ID, so it is returned as 2 and
     * not looked up.
     */
    private int buttonPrimaryBorderWidth = 2;
    private int buttonPrimaryTextColor = R.color.idtm_button_primary_text_color;

    /**
     * Five by default, and with no builder setter every instance reports 5.
     */
    private int pinLength = 5;
    private boolean animated = true;
    private int logo = R.drawable.idtm_logo;
    private int appIcon = R.drawable.ic_idtm;
    private int startLogoTint = R.color.idtm_start_logo_tint;
    private int startIntroText = R.color.idtm_start_intro_text;
    private int appName = R.string.identity_app_name;
    private int clientName = R.string.identity_client;
    /**
     * Starts at unsetValue and has no builder setter, so with the declared -1 getPrimaryOverride
     * returns -1.
     */
    private int primaryOverride = unsetValue;
    private int secondaryOverride = unsetValue;
    private int inputText = R.color.idtm_start_input_text;
    private int inputTextHint = R.color.idtm_start_input_text_hint;
    private int inputInfoButtonTint = R.color.idtm_start_input_info_button_tint;
    private int checkbox = R.color.idtm_start_checkbox;
    private int checkboxText = R.color.idtm_start_checkbox_text;
    private int checkboxHighlight = R.color.idtm_start_checkbox_highlight;
    private int infoItemHeader = R.color.idtm_info_item_header;
    private int infoIconTint = R.color.idtm_info_icon_tint;


    private int identificationInstructionBarBackground = R.color.idtm_identification_instruction_bar_background;
    private int identificationInstructionMessage = R.color.idtm_identification_instruction_message;
    private int identificationInstructionMessageDetailed = R.color.idtm_identification_instruction_message_detailed;
    private int identificationProgressBackgroundEmpty = R.color.idtm_identification_progress_background_empty;
    private int identificationProgressBackgroundFilled = R.color.idtm_identification_progress_background_filled;
    private int identificationProgressBorder = R.color.idtm_identification_progress_border;
    private int identificationLoadingIcon = R.color.idtm_identification_loading_icon;
    private int identificationLoadingText = R.color.idtm_identification_loading_text;


    /**
     * The builder has no setter for this, so every instance starts and stays at TIMEOUT_ERROR.
     */
    private ErrorType errorMode = ErrorType.TIMEOUT_ERROR;
    /**
     * Ninety by default; Builder.setTimeoutSeconds overwrites it with any int, including zero or a
     * negative value, without checking.
     */
    private int timeoutSeconds = 90;

    private int summaryKey = R.color.idtm_summary_key;
    private int summaryValue = R.color.idtm_summary_value;

    private int tanUnknownButtonText = R.color.idtm_tan_unknown_button_text;
    private int tanUnknownBackground = R.color.idtm_tan_unknown_background;
    private int tanValidButtonText = R.color.idtm_tan_valid_button_text;
    private int tanValidBackground = R.color.idtm_tan_valid_background;
    private int tanInvalidButtonText = R.color.idtm_tan_invalid_button_text;
    private int tanInvalidBackground = R.color.idtm_tan_invalid_background;
    private boolean tanEnabled = true;

    private int verificationResultButtonBackground = R.color.idtm_verification_result_button_background;
    private int verificationResultButtonText = R.color.idtm_verification_result_button_text;

    private int confirmationIcon = R.drawable.confirmation;
    private int confirmationFailedIcon = R.drawable.confirmationfailed;

    private int cameraLightButtons = R.layout.camera_light_buttons;

    /**
     * Plain language code, English by default, with no setter.
     */
    private String language = "en";

    private int chatSendButtonBackground = R.color.chat_send_button_background;
    private int chatAgentMessageBackground = R.color.chat_agent_message_background;
    private int chatSendButtonAltBackground = R.color.chat_send_button_background;
    /**
     * Defaults to the primary button's text color resource; Builder.setSecondaryButtonText is the
     * only way here to change it.
     */
    private int secondaryButtonText = R.color.idtm_button_primary_text_color;
    /**
     * Both fields start at unsetValue, like the primary and secondary overrides above.
     */
    private int colorOverride = unsetValue;
    private int colorOverrideSecondary = unsetValue;
    private boolean compact = false;

    public boolean getToolbarVisible() {
        return this.toolbarVisible;
    }

    public int getChatSendButtonBackground() {
        return this.chatSendButtonBackground;
    }

    public int getChatAgentMessageBackground() {
        return this.chatAgentMessageBackground;
    }

    public int getToolbarBackground() {
        return toolbarBackground;
    }

    public int getToolbarText() {
        return toolbarText;
    }

    public int getButtonPrimaryBackground() {
        return buttonPrimaryBackground;
    }

    public int getButtonPrimaryBorderStroke() {
        return buttonPrimaryBorderStroke;
    }

    public int getButtonPrimaryBorderWidth() {
        return buttonPrimaryBorderWidth;
    }

    public int getButtonPrimaryTextColor() {
        return buttonPrimaryTextColor;
    }

    public int getPinLength() {
        return pinLength;
    }

    public boolean getAnimated() {
        return animated;
    }

    public int getLogo() {
        return logo;
    }
    public int getAppIcon() {
        return appIcon;
    }
    public int getStartLogoTint() {
        return startLogoTint;
    }

    public int getStartIntroText() {
        return startIntroText;
    }


    public int getAppName() {
        return appName;
    }

    public int getClientName() {
        return clientName;
    }

    public int getPrimaryOverride() {
        return primaryOverride;
    }

    public int getSecondaryOverride() {
        return secondaryOverride;
    }

    public int getColorOverride() {
        return colorOverride;
    }

    public int getColorOverrideSecondary() {
        return colorOverrideSecondary;
    }

    /**
     * Always false, since nothing in the builder assigns compact.
     */
    public boolean getCompact() {
        return compact;
    }

    public int getSecondaryButtonText() {
        return secondaryButtonText;
    }
    public int getInputText() {
        return inputText;
    }

    public int getInputTextHint() {
        return inputTextHint;
    }

    public int getInputInfoButtonTint() {
        return inputInfoButtonTint;
    }
    public int getCheckbox() {
        return checkbox;
    }

    public int getCheckboxText() {
        return checkboxText;
    }

    public int getCheckboxHighlight() {
        return checkboxHighlight;
    }

    public int getInfoItemHeader() {
        return infoItemHeader;
    }

    public int getInfoIconTint() {
        return infoIconTint;
    }

    public int getIdentificationInstructionBarBackground() {
        return this.identificationInstructionBarBackground;
    }

    public int getIdentificationInstructionMessage() {
        return this.identificationInstructionMessage;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getIdentificationInstructionMessageDetailed() {
        return this.identificationInstructionMessageDetailed;
    }

    public int getIdentificationProgressBackgroundEmpty() {
        return this.identificationProgressBackgroundEmpty;
    }

    public int getIdentificationProgressBackgroundFilled() {
        return this.identificationProgressBackgroundFilled;
    }

    public int getIdentificationProgressBorder() {
        return this.identificationProgressBorder;
    }

    public int getIdentificationLoadingIcon() {
        return this.identificationLoadingIcon;
    }

    public int getIdentificationLoadingText() {
        return this.identificationLoadingText;
    }

    public ErrorType getErrorMode() {
        return this.errorMode;
    }

    /**
     * Returns 90 unless the builder set another value, and the builder may have stored zero or a
     * negative number as given.
     */
    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public int getSummaryKey() {
        return this.summaryKey;
    }

    public int getSummaryValue() {
        return this.summaryValue;
    }

    public int getTanUnknownButtonText() {
        return tanUnknownButtonText;
    }

    public int getTanUnknownBackground() {
        return tanUnknownBackground;
    }

    public int getTanValidButtonText() {
        return tanValidButtonText;
    }

    public int getTanValidBackground() {
        return tanValidBackground;
    }

    public int getTanInvalidButtonText() {
        return tanInvalidButtonText;
    }

    public int getTanInvalidBackground() {
        return tanInvalidBackground;
    }

    public boolean getTanEnabled() {
        return tanEnabled;
    }

    public int getConfirmationIcon() {
        return confirmationIcon;
    }

    public int getConfirmationFailedIcon() {
        return confirmationFailedIcon;
    }

    /**
     * This is the only layout resource ID in the class, so it must be inflated rather than used as
     * a color or drawable.
     */
    public int getCameraLightButtons() {
        return cameraLightButtons;
    }

    /**
     * Holds one ThemeConfig created with the builder and writes straight into its private fields,
     * which a nested class may access.
     */
    public static class Builder {

        private ThemeConfig config = new ThemeConfig();

        public Builder setSecondaryButtonText(int sec_color) {

            // Stored without checking; getSecondaryButtonText then returns whatever int was passed
            // here in place of the default resource ID.
            this.config.secondaryButtonText = sec_color;

            return this;

        }

        public Builder setTimeoutSeconds(int seconds){
            this.config.timeoutSeconds = seconds;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so repeated build calls give the same
         * object and setters called after build still change it.
         */
        public ThemeConfig build() {
            return this.config;
        }

    }

    /**
     * Two modes; the class only stores which one is selected and does not act on it.
     */
    public enum ErrorType{
        RECONNECT,
        TIMEOUT_ERROR;

    }

    /**
     * The override fields use this as their starting value. Because it is static but not final,
     * each new ThemeConfig takes whatever value it holds at that moment.
     */
    public static int unsetValue = -1;
}
