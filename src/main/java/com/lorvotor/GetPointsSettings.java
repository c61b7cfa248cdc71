package com.lorvotor;

/**
 * Settings for getPoints. It holds none yet; implementations pass it on.
 */
public class GetPointsSettings {
}
