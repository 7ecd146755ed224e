package com.paypal.pyplcheckout.events;

/** Stand-in for PayPal's pay sheet event bus (no pay sheet is shown here). */
public class Events {
}
