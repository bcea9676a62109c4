/*
 * Status values for network requests; DescriptionNetworkStatus maps two of them to messages.
 */
package com.weldelin.sign.retrofit;

public enum NetworkStatusEnum {
    RESOURCE_AVAILABLE, RESOURCE_NOT_AVAILABLE, NETWORK_NOT_AVAILABLE, NETWORK_STATE_OFF, REQUEST_TIMEOUT, UNKNOWN_ERROR, SERVER_ERROR, SERVER_ERROR_WITH_JSON;
}
