// Stand-in for the Directions library (com.directions.route), which no registry serves here.
package com.directions.route;

/**
 * Why no route could be made.
 */
public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }
}
