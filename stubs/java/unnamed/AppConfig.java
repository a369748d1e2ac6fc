package unnamed;

import android.content.Context;

/**
 * Stand-in for the SDK that MyApplication configures at start (it cannot be identified): it keeps
 * what it is given.
 */
public class AppConfig {
    public enum Type { APP }

    private static AppConfig instance;
    public Context context;
    public Type type;

    public static void init(Context context) {
        instance = new AppConfig();
        instance.context = context;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
