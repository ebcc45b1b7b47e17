/*
 * Wraps a Service as an RxJava Action1, passing each emitted Service.State to the service's
 * onCreateAndShowState.
 */
package org.talsaro.volumetile;

import rx.functions.Action1;

final class ServiceStateAction implements Action1<Service.State> {
    private final Service service;

    private ServiceStateAction(Service service) {
        this.service = service;
    }

    public static Action1<Service.State> create(Service service) {
        return new ServiceStateAction(service);
    }

    @Override
    public void call(Service.State state) {
        service.onCreateAndShowState(state);
    }
}
