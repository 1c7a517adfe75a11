package com.fenriria.heifersolver.arc_component;

/**
 * NetworkBoundResource<T>
 *
 * Abstract class used to unite Network and Database access
 *
 * @param <T>
 */
public abstract class NetworkBoundResource<T>
{
    //---------------------------------------------------------------
    //              initialization
    //---------------------------------------------------------------

    /**
     * Constructor
     */
    public NetworkBoundResource()
    {
        // check internet connection availability
        if (checkInternetAvailable())
        {
            // load database
            loadFromDb();
        }
        else {
            // cannot load if no network available
            setNoInternetAvailableMessage();
        }
    }

    //---------------------------------------------------------------
    //                  abstract methods
    //---------------------------------------------------------------
    protected abstract void loadFromDb();
    /**
     * Only checkInternetAvailable, loadFromDb and setNoInternetAvailableMessage are called here;
     * the rest are left to subclasses.
     */
    protected abstract void sendNetworkRequest();
    protected abstract void saveInDB(T data);
    protected abstract void setLiveData(T data);

    protected abstract void setErrorLiveData(String msg);
    protected abstract boolean shouldFetchFromNetwork();

    protected abstract void setNoInternetAvailableMessage();

    /**
     * Called from the base constructor before subclass fields are initialized, so implementations
     * must not depend on them.
     */
    protected abstract boolean checkInternetAvailable();

}
