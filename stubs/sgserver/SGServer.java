/*
 * Stand-in for the SG (SMS gateway) server that SMSManager sends through; the real one can't be
 * had here. It is no carrier: it "delivers" each SMS by printing it. It speaks the client's
 * framing (Network_Client.NetworkSystem_Client): a handshake [length 4][type 1000] answered with
 * ValidateSuscceed and a context id, then frames [length = 4 + body][type 4][body], the body being
 * a TLV stream decoded with the SGIP KRequestType through networkDataLang.NetWorkDataChange.
 * Run: java sgserver.SGServer <port> (listens on 127.0.0.1).
 */
package sgserver;

import com.elmevik.BaseSMSGateway.SGIPRequest.KRequestType;
import com.elmevik.BaseSMSGateway.requestLang.SendOtherSMSRequest;
import com.elmevik.BaseSMSGateway.requestLang.SendSMSRequest;
import com.elmevik.BaseSMSGateway.resultLang.SendOtherSMSResult;
import com.elmevik.BaseSMSGateway.resultLang.SendSMSResult;
import com.elmevik.Network_Client.IntBytesExchange;
import com.elmevik.Network_Client.NetworkClientDef;
import com.elmevik.TWBase.KSystemType;
import com.elmevik.TWBase.RESULT;
import com.elmevik.networkDataLang.NetWorkDataChange;
import com.elmevik.networkDataLang.Request;
import com.elmevik.networkDataLang.Result;
import com.elmevik.tlv1_2.TLV;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class SGServer implements AutoCloseable {
	private final ServerSocket server = new ServerSocket();
	private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
	private final AtomicInteger nextContextId = new AtomicInteger(1);
	private final Thread acceptor = new Thread(this::accept, "SGServer-accept");
	private final IntBytesExchange changer = new IntBytesExchange();
	/** Every request decoded, in order of arrival. */
	public final List<Request> delivered = new CopyOnWriteArrayList<Request>();

	public SGServer(int port) throws IOException {
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public static void main(String[] args) throws Exception {
		new SGServer(Integer.parseInt(args[0]));
		System.out.println("SG server stand-in listening on 127.0.0.1:" + args[0]);
		Thread.currentThread().join();
	}

	private void accept() {
		try {
			while (true) {
				Socket client = server.accept();
				clients.add(client);
				Thread worker = new Thread(() -> serve(client), "SGServer-client");
				worker.setDaemon(true);
				worker.start();
			}
		} catch (IOException closed) {
		}
	}

	private void serve(Socket client) {
		try (client) {
			DataInputStream in = new DataInputStream(client.getInputStream());
			OutputStream out = client.getOutputStream();
			byte[] handshake = new byte[8];
			in.readFully(handshake);
			byte[] reply = new byte[5];
			reply[0] = NetworkClientDef.ValidateSuscceed;
			System.arraycopy(changer.IntToBytes(nextContextId.getAndIncrement()), 0, reply, 1, 4);
			out.write(reply);
			byte[] length = new byte[4];
			while (true) {
				in.readFully(length);
				byte[] frame = new byte[changer.BytesToInt(length)];
				in.readFully(frame);
				byte[] body = Answer(Arrays.copyOfRange(frame, 4, frame.length));
				byte[] send = new byte[body.length + 8];
				System.arraycopy(changer.IntToBytes(body.length + 4), 0, send, 0, 4);
				System.arraycopy(body, 0, send, 8, body.length);
				out.write(send);
			}
		} catch (IOException closed) {
		} finally {
			clients.remove(client);
		}
	}

	private byte[] Answer(byte[] body) {
		Result result;
		try {
			TLV tlv = new TLV(body);
			int first = tlv.ReadInt32TLV();
			tlv.ResetPositionTLV();
			Request request = KSystemType.GetInstance(first) != null
					? NetWorkDataChange.InternalizeRequestEX(tlv, KRequestType.TDefaultRequest).getRequest()
					: NetWorkDataChange.InternalizeRequest(tlv, KRequestType.TDefaultRequest);
			if (request instanceof SendSMSRequest) {
				SendSMSRequest sms = (SendSMSRequest) request;
				System.out.println("SG deliver SMS to " + sms.getiPhone() + " type " + sms.getaType() + "/"
						+ sms.getSmsType() + ": " + HexFormat.of().formatHex(sms.getSMSDate()));
				result = new SendSMSResult(RESULT.ErrNone.GetNum());
			} else if (request instanceof SendOtherSMSRequest) {
				SendOtherSMSRequest sms = (SendOtherSMSRequest) request;
				System.out.println("SG deliver SMS to " + sms.getiPhone() + ": " + sms.getSMSDate());
				result = new SendOtherSMSResult(RESULT.ErrNone.GetNum());
			} else {
				throw new Exception("not an SMS request");
			}
			delivered.add(request);
		} catch (Exception e) {
			SendSMSResult error = new SendSMSResult(RESULT.ErrBadFormat.GetNum());
			error.setRequestType(KRequestType.TDefaultRequest.getRequestType());
			result = error;
		}
		try {
			TLV out = new TLV();
			result.Externlize(out);
			return out.SourceOutputTLV();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void close() throws IOException {
		server.close();
		try {
			// the socket is let go only once the accepting thread has left accept()
			acceptor.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		for (Socket client : clients)
			client.close();
	}
}
