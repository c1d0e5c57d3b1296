package AldeRia;

/**
 * One spoken query against an asset, handed to VehicleDatabase.saveVoiceCommands. The fields map
 * one to one onto the voicecommands table.
 */
public class VoiceCommandsPojo {

    public String assetId;
    public String query;
    public int count;
    public int errorCount;
    public String createdAt;
}
