package app.asset;

import fragments.HomeVehicle.Database.VoiceCommandsTable;

/**
 * One logged voice command (asset, query text, counts and time), as AssetDaoImpl and the voice
 * command screen name it. It is a row of VoiceCommandsTable.
 */
public class LiveLocation extends VoiceCommandsTable {
}
