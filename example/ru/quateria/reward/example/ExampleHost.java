// Example host: plays Forge's and the game's part for the Reward mod in one process, as an integrated
// (single-player) game whose client and server share it. It loads the mod as Forge does, starts the server,
// then reads what the player does from standard input, one line at a time.
package ru.quateria.reward.example;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

import ru.quateria.librariescore.eventhandler.RegistryEvent;
import ru.quateria.reward.Main;

/**
 * Holds one server, one world and the shared client singleton, all shared across calls to run. The
 * constructor loads the mod and fires its lifecycle events, and it must finish before any input
 * line is handled.
 */
public class ExampleHost {
    /**
     * Printed once at start-up and again whenever a line's first word matches no known action.
     */
    public static final String HELP = "login NAME | logout NAME | hold [ITEM COUNT] | /COMMAND ARGS | screen | click X Y | inv";
    public final MinecraftServer server = new MinecraftServer();
    public final World world = new World();
    public final Minecraft mc = Minecraft.func_71410_x();
    private final List<Object> listeners = new ArrayList<>();

    public ExampleHost() throws Exception {
        // The side is set before the proxy fields are filled, so each @SidedProxy field gets its
        // clientSide class.
        FMLCommonHandler.instance().side = Side.CLIENT;
        // The client is a JVM-wide singleton, so a new host closes any screen and drops any player
        // a previous one left behind.
        mc.func_147108_a(null);
        mc.field_71439_g = null;
        Main mod = new Main();
        // getFields sees only public fields, and set(null, …) needs them to be static.
        for (Field field : Main.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(FMLCommonHandler.instance().getSide().isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        // the mod's classes marked @RegistryEvent listen to the game's events
        Path classes = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // The scan walks the mod's package as a directory on disk under the code source location,
        // so the mod's classes must be unpacked files there.
        try (Stream<Path> files = Files.walk(classes.resolve("ru/quateria/reward"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // For example, classes/ru/quateria/reward/Main.class becomes
                // "ru.quateria.reward.Main.class", and cutting the 6 characters of ".class" leaves
                // "ru.quateria.reward.Main".
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Loading with initialize false keeps static initializers from running for scanned
                // classes; only annotated ones are instantiated.
                Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
                if (c.isAnnotationPresent(RegistryEvent.class))
                    listeners.add(c.newInstance());
            }
        }
        // Lifecycle events go out in Forge's order: pre-init, init, post-init, then server
        // starting, which lets the mod register its commands on this server.
        post(mod, Mod.EventHandler.class, new FMLPreInitializationEvent());
        post(mod, Mod.EventHandler.class, new FMLInitializationEvent());
        post(mod, Mod.EventHandler.class, new FMLPostInitializationEvent());
        post(mod, Mod.EventHandler.class, new FMLServerStartingEvent(server));
    }

    /**
     * Calls every public method of target, inherited ones included, that carries the mark and
     * whose first parameter type accepts the event. A handler declared for a broader event type
     * therefore also receives narrower ones. Each marked method must take at least one parameter.
     */
    private static void post(Object target, Class<? extends Annotation> mark, Object event) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(mark) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(target, event);
        }
    }

    /**
     * Listeners are called in the order the scan found their classes.
     */
    private void postEvent(Object event) throws Exception {
        for (Object listener : listeners)
            post(listener, SubscribeEvent.class, event);
    }

    public void run(String line) throws Exception {
        // Words are split on runs of whitespace, so "hold  dirt 5" gives [hold, dirt, 5]. A
        // missing argument throws, and main prints that as an error.
        String[] words = line.trim().split("\\s+");
        // The player is read before any branch, so logout can compare the leaving player with the
        // one that was playing.
        EntityPlayer player = mc.field_71439_g;
        if (words[0].equals("login")) {
            // The joined player goes into the server's list and becomes the client's player before
            // the event fires, so listeners can look it up.
            EntityPlayerMP joined = new EntityPlayerMP(world, words[1]);
            server.func_184103_al().field_72404_b.add(joined);
            mc.field_71439_g = joined;
            System.out.println(words[1] + " joined the game");
            postEvent(new PlayerEvent.PlayerLoggedInEvent(joined));
        } else if (words[0].equals("logout")) {
            EntityPlayerMP left = server.func_184103_al().func_152612_a(words[1]);
            server.func_184103_al().field_72404_b.remove(left);
            postEvent(new PlayerEvent.PlayerLoggedOutEvent(left));
            System.out.println(words[1] + " left the game");
            // The screen is closed and the client emptied only when the client's own player
            // leaves; other players leaving change nothing on the client.
            if (left == player) {
                mc.func_147108_a(null);
                mc.field_71439_g = null;
            }
        } else if (player == null) {
            // Every action below needs a current player.
            System.out.println("Nobody plays yet: login NAME");
        } else if (words[0].equals("hold")) {
            // With fewer than three words, slot 0 is emptied. "hold dirt 5" puts a stack of 5 dirt
            // in slot 0, the slot the inventory treats as held.
            player.field_71071_by.field_70462_a[0] = words.length < 3 ? ItemStack.field_190927_a : new ItemStack(new Item(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].startsWith("/")) {
            // "/foo a b" looks up the command "foo" and runs it with arguments [a, b].
            ICommand command = server.commands.get(words[0].substring(1));
            try {
                if (command == null)
                    throw new CommandException("Unknown command. Try /help for a list of commands");
                command.func_184881_a(server, player, Arrays.copyOfRange(words, 1, words.length));
            } catch (CommandException e) {
                player.func_145747_a(new TextComponentString(e.getMessage()));
            }
        } else if (words[0].equals("screen") || words[0].equals("click")) {
            // "screen" draws the open screen with the mouse at 0,0 and partial ticks 0. "click X
            // Y" clicks there with button 0.
            if (mc.field_71462_r == null)
                System.out.println("No screen is open");
            else if (words[0].equals("screen"))
                mc.field_71462_r.func_73863_a(0, 0, 0);
            else
                mc.field_71462_r.func_73864_a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
        } else if (words[0].equals("inv")) {
            // Slots are skipped by identity with the shared empty stack. The rest print through
            // toString, for example 5xdirt.
            System.out.println(player.func_70005_c_() + "'s inventory: " + Arrays.stream(player.field_71071_by.field_70462_a)
                    .filter(stack -> stack != ItemStack.field_190927_a).collect(Collectors.toList()));
            // Every entity in the world is taken to be a dropped item.
            System.out.println("Lying in the world: " + world.field_72996_f.stream()
                    .map(entity -> ((EntityItem) entity).func_92059_d()).collect(Collectors.toList()));
        } else {
            System.out.println(HELP);
        }
    }

    public static void main(String[] args) throws Exception {
        // Standard output is replaced with UTF-8 and auto-flush, so non-ASCII text prints
        // correctly and each line shows at once.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        ExampleHost host = new ExampleHost();
        System.out.println(Main.MODNAME + " " + Main.VERSION + " loaded; server started. " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reading ends at end of input. Blank lines are skipped rather than answered with the help
        // text.
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty())
                    host.run(line);
            } catch (Exception e) {
                // Any failure of one line is printed and the loop keeps reading.
                System.out.println("Error: " + e);
            }
        }
    }
}
