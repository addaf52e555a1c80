// Stand-in for Cling's UPnP response of a failed action.
package org.fourthline.cling.model.message;

/**
 * Empty, unlike Cling's, which carries the status code.
 */
public class UpnpResponse {
}
