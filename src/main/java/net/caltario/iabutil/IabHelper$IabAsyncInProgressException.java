package net.caltario.iabutil;

/**
 * Exception thrown when trying to do two asynchronous operations at the same time.
 */
public class IabHelper$IabAsyncInProgressException extends Exception {
}
