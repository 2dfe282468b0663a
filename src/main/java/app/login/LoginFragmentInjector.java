package app.login;

/** Injects LoginFragment */
public interface LoginFragmentInjector {
  /**
   * Hilt_LoginFragment.inject() casts its component to this type and calls this at most once per
   * fragment instance.
   */
  void inject(LoginFragment loginFragment);
}
