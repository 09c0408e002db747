package com.gallelio.rcf;

/**
 *
 * @param <T> Type of the lazily initialized instance
 */
public abstract class LazyInitializer<T> {

	private volatile boolean initialized = false;

	private T instance;

	/**
	 * Initialize instance. This method is called before {@link #getLazyInstance() } is called.
	 */
	protected void onInitialize() {}

	/**
	 * Returns the instance.   
	 * @return the instance to be lazily initialized. 
	 */
	protected T getLazyInstance() {
		return null;
	}

	/**
	 * Initializes the instance. This method is idempotent.
	 */
	public final synchronized void initialize() {
		if (!initialized) {
			// Runs before getLazyInstance().
			onInitialize();
			instance = getLazyInstance();
			// Set last, so a thread that reads this volatile flag as true also sees the instance.
			initialized = true;
		}
	}

	/**
	 * Returns a value indicating if instance is initialized.
	 * @return a value indicating if instance is initialized.
	 */
	public final boolean isInitialized() {
		return initialized;
	}

	public final T getInstance() {
		// Unlocked check; initialize() rechecks under the lock, so initialization runs once.
		if (!initialized)
			initialize();

		return instance;
	}
}
