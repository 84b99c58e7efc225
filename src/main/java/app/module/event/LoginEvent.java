package app.module.event;

/**
 * Posted when a login flow ends, successful or not.
 */
public class LoginEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
