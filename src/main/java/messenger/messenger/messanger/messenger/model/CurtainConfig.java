package messenger.messenger.messanger.messenger.model;

/**
 * Settings of the chat mask: its colour as "#RRGGBB".
 */
public class CurtainConfig {

    public String curtainColor;
}
