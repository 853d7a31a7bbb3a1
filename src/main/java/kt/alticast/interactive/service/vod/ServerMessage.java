package kt.alticast.interactive.service.vod;

import java.io.Serializable;

/**
 * The VOD server's answer to a call that changes or asks about the STB's state: an outcome code
 * (SUCCESS or FAILURE) and a message; each value is null until set.
 */
public class ServerMessage implements Serializable {
    public static final String SUCCESS = "0";
    public static final String FAILURE = "1";

    private String code = null;
    private String message = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
