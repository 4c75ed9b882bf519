package callbacks;

/** Hears the parent password entered for the teen mode switch (choice 1 confirms). */
public interface PasswordCallback {
    void onTeenModePassword(int choice, String password);
}
